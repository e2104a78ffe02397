/*
 * Uses group roles to decide whether to call del_forbidden on a message. It fetches the current
 * user's role, and sometimes the sender's, for this group through getStatus.
 */
package xyl.yoa.app.xmpp.group

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.getStatus
import xyl.yoa.app.xmpp.bean.ChatMessageBean

internal class ForbiddenDeleteCheck(
    private val activity: ChatXmppGroupActivity,
    private val model: ChatMessageBean
) {
    suspend fun check(scope: CoroutineScope) {
        val myRole = scope.getStatus(activity.myUserId, activity.classId)
        if (myRole.data == 2)
            return
        // Role 2 has already returned. Role 0 acts on any message. Role 1 acts only when the
        // sender's role is 2. Any other value does nothing.
        if (myRole.data == 0) {
            Log.e("OKPRFL_", "0:群主1管理员2成员")
            activity.del_forbidden(model)
        } else if (myRole.data == 1) {
            val senderRole =
                scope.getStatus(model.fromUser, activity.classId)
            if (senderRole.data == 2) {
                activity.del_forbidden(model)
            }
        }
    }
}
