/*
 * Switches the chat between text and voice input. Each call flips the activity's voice flag,
 * mirrors it on the voice button's selected state, hides the keyboard, and shows or hides the
 * voice input panel to match.
 */
package xyl.yoa.app.xmpp

import com.lalifa.extension.gone
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.visible
import xyl.yoa.app.databinding.ActivityChatBinding

class ChatXmppVoiceToggle(
    private val activity: ChatXmppActivity,
    private val binding: ActivityChatBinding
) : () -> Unit {
    override fun invoke() {
        activity.voiceShow = !activity.voiceShow
        binding.ivVoice.isSelected = activity.voiceShow
        // The keyboard is hidden on both transitions, including the switch back to text.
        activity.hideKeyboard(binding.etMessage)
        if (activity.voiceShow) {
            binding.chatVoiceInput.visible()
        } else {
            binding.chatVoiceInput.gone()
        }
    }

}
