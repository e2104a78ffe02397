/*
 * Fetches the profile of a chat message's sender within the given coroutine scope. If data comes
 * back, it shows that profile in a user info dialog.
 */
package xyl.yoa.app.xmpp

import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.ext.showUserInfoDialog
import xyl.yoa.app.xmpp.bean.ChatMessageBean

class ChatXmppUserInfoLoader(
    private val model: ChatMessageBean,
    private val activity: ChatXmppActivity
) {
    suspend fun load(scope: CoroutineScope) {
        val userInfo =
            scope.getfriendInfo(model.fromUser).data
        if (userInfo != null) {
            // Passes 0, an empty string and a callback that does nothing.
            activity.showUserInfoDialog(0, userInfo, "", ChatXmppUserInfoCallback)
        }
    }
}
