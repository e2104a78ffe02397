/*
 * Routes input panel callbacks: type 1 appends the given text to the message field, and type 2
 * sends only if the field is non-empty. Other types do nothing.
 */
package xyl.yoa.app.ui.activity.contact

import com.lalifa.extension.text
import xyl.yoa.app.databinding.ActivityChatBinding

class ChatInputCallback(
    private val binding: ActivityChatBinding,
    private val activity: ChatActivity
) : (Int, String) -> Unit {
    override fun invoke(type: Int, text: String) {
        when (type) {
            1 -> {
                binding.etMessage.append(text)
            }
            2 -> {
                if (binding.etMessage.text().isNotEmpty()) activity.sendText()
            }
        }
    }
}
