package xyl.yoa.app.ui.activity.contact

import com.lalifa.extension.text
import xyl.yoa.app.databinding.ActivityChatClassBinding

// Action 1 inserts text into the message box, action 2 sends it when not empty.
class ChatClassInputAction(
    private val binding: ActivityChatClassBinding,
    private val activity: ChatClassActivity
) : (Int, String) -> Unit {
    override fun invoke(action: Int, content: String) {
        when (action) {
            1 -> binding.etMessage.append(content)
            // Send is ignored for an empty box, and any other action code does nothing.
            2 -> if (binding.etMessage.text().length > 0) activity.sendText()
        }
    }
}
