/*
 * Fetches the message sender's profile by fromUser inside a coroutine. If the response carries
 * data, it shows the profile in the activity's user-info dialog. When data is null, no dialog
 * appears.
 */
package xyl.yoa.app.xmpp.group

import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.UserInfoData
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.ext.showUserInfoDialog
import xyl.yoa.app.xmpp.bean.ChatMessageBean

internal class FriendInfoShower(
    private val activity: ChatXmppGroupActivity,
    private val model: ChatMessageBean
) {

    suspend fun invoke(scope: CoroutineScope) {
        val bean1 = scope.getfriendInfo(model.fromUser)
        val data: UserInfoData? = bean1.data
        data?.let {
            activity.showUserInfoDialog(0, it, "") {}
        }

    }
}
