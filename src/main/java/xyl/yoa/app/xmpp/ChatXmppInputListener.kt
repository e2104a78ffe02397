/*
 * Routes input-panel events to the chat's message box. Type 1 appends the given emoji text to the
 * box, type 2 sends the typed text, and other types are ignored.
 */
package xyl.yoa.app.xmpp

import com.lalifa.extension.text
import xyl.yoa.app.databinding.ActivityChatBinding

class ChatXmppInputListener(
    private val binding: ActivityChatBinding,
    private val activity: ChatXmppActivity
) : (Int, String) -> Unit {
    override fun invoke(
        type: Int,
        value: String
    ) {
        when (type) {
            1 -> { // 表情
                binding.etMessage.append(value)
            }

            2 -> { // 发送
                // An empty box makes the send event do nothing.
                if (binding.etMessage.text().length > 0) {
                    // 发送普通文本消息
                    activity.sendText()
                }
            }
        }
    }

}
