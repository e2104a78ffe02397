/*
 * Looks up the message sender's mute record in the current class and turns it into the next step.
 * If the member is muted now, it shows a toast. If the mute count is 0, 1 or 2, it opens a
 * two-button confirm dialog that states the duration. At count 3 it shows a one-button notice.
 * Only a confirmed dialog calls the activity's setMsgForbidden1 with the message. invoke suspends
 * on the network call, so it must run inside a coroutine. A non-200 response or null data shows
 * nothing.
 */
package xyl.yoa.app.xmpp.group

import com.lalifa.extension.toast
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.getMsgForbidden
import xyl.yoa.app.ext.showOneConfirmDialog
import xyl.yoa.app.ext.showTwoConfirmDialog
import xyl.yoa.app.xmpp.bean.ChatMessageBean

internal class DelForbiddenCheckState(
    private val activity: ChatXmppGroupActivity,
    private val model: ChatMessageBean
) {

    suspend fun invoke(scope: CoroutineScope) {
        val bean1 = scope.getMsgForbidden(model.fromUser, activity.classId)
        if (bean1.code == 200) {
            // A state of 1 means the member is muted right now. Returning here keeps the count
            // dialogs from opening during an active mute.
            if (bean1.data?.state == 1) {
                activity.toast("该用户在禁言中,请勿重复操作")
                return
            }
            // The dialog callback receives "1" when the confirm button is pressed
            if (bean1.data?.forbiddenNum == 0) {
                activity.showTwoConfirmDialog(
                    "取消",
                    "确定",
                    "确定要禁言该成员吗?\n(此次为首次禁言，禁言时长:24h)"
                )
                {
                    if (it == "1") {
                        activity.setMsgForbidden1(model)
                    }
                }
            } else if (bean1.data?.forbiddenNum == 1) {
                activity.showTwoConfirmDialog(
                    "取消",
                    "确定",
                    "确定要禁言该成员吗?\n(此次为第二次禁言，禁言时长:48h)"
                )
                {
                    if (it == "1") {
                        activity.setMsgForbidden1(model)
                    }
                }
            } else if (bean1.data?.forbiddenNum == 2) {
                activity.showTwoConfirmDialog(
                    "取消",
                    "确定",
                    "确定要禁言该成员吗?\n(此次为第三次禁言，禁言时长:永久):"
                )
                {
                    if (it == "1") {
                        activity.setMsgForbidden1(model)
                    }
                }
            } else if (bean1.data?.forbiddenNum == 3) {
                // Count 3 only informs, and the empty callback does nothing. Counts outside 0 to 3
                // show nothing at all.
                activity.showOneConfirmDialog("该成员已被永久禁言")
                {

                }
            }
        }
    }
}
