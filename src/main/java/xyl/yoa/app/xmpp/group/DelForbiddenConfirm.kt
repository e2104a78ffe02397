/*
 * Serves as the callback of a delete dialog. It asks the server to delete the records for the
 * message's messageId. On code 200 it removes the same model from the chat list.
 */
package xyl.yoa.app.xmpp.group

import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNetLife
import com.lalifa.extension.removeAt
import xyl.yoa.app.api.delRecordsByMessageId
import xyl.yoa.app.xmpp.bean.ChatMessageBean

internal class DelForbiddenConfirm(
    private val activity: ChatXmppGroupActivity,
    private val model: ChatMessageBean
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.scopeNetLife {
            try {
                var res = delRecordsByMessageId(messageId = model.messageId)
                if (res.code == 200) {
                    // indexOf returns -1 when the model is no longer in the list or the list is
                    // null, so nothing is removed.
                    val position = activity.binding.recyclerView.bindingAdapter.models?.indexOf(model) ?: -1
                    if (position >= 0) activity.binding.recyclerView.bindingAdapter.removeAt(position)
                }
            } catch (e: Exception) {
                // Network or removal errors are only logged, and the list stays as it was.
                e.printStackTrace()
            }
        }
    }
}
