/*
 * Routes emoji panel events into the message input, chosen by an integer tag.
 */
package xyl.yoa.app.xmpp.group

import com.lalifa.extension.text
import xyl.yoa.app.databinding.ActivityChatClassBinding

internal class EmojiSelectListener(
    private val binding: ActivityChatClassBinding,
    private val activity: ChatXmppGroupActivity
) : (Int, String) -> Unit {
    override fun invoke(tag: Int, data: String) {
        if (tag == 1) {
            binding.etMessage.append(data)
        } else if (tag == 2) {
            // Tag 1 appends data to the input. Tag 2 sends only when the input is non-empty. Any
            // other tag is ignored.
            if (binding.etMessage.text().length > 0) {
                activity.sendText()
            }
        }
    }
}
