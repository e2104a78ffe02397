/*
 * Toggles the chat screen between text and voice input, keeping the state in the activity's
 * voiceShow flag.
 */
package xyl.yoa.app.ui.activity.contact

import com.lalifa.extension.gone
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.visible
import xyl.yoa.app.databinding.ActivityChatBinding

class ChatVoiceToggle(
    private val activity: ChatActivity,
    private val binding: ActivityChatBinding
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            voiceShow = !voiceShow
            binding.ivVoice.isSelected = voiceShow
            // The keyboard is hidden on every toggle, whichever mode is entered.
            hideKeyboard(binding.etMessage)
            if (voiceShow) {
                binding.chatVoiceInput.visible()
            } else {
                binding.chatVoiceInput.gone()
            }
        }
    }
}
