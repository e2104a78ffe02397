/*
 * Toggles voice input on the activity's shared voiceShow flag. It mirrors the flag in the voice
 * icon's selected state, hides the keyboard, and shows or hides the voice input panel.
 */
package xyl.yoa.app.ui.activity.contact

import com.lalifa.extension.gone
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.visible
import xyl.yoa.app.databinding.ActivityChatClassBinding

class ChatClassVoiceToggle(
    private val activity: ChatClassActivity,
    private val binding: ActivityChatClassBinding
) : () -> Unit {
    override fun invoke() {
        activity.voiceShow = !activity.voiceShow
        binding.ivVoice.isSelected = activity.voiceShow
        activity.hideKeyboard(binding.etMessage)
        if (activity.voiceShow) binding.chatVoiceInput.visible() else binding.chatVoiceInput.gone()
    }
}
