/*
 * Switches voice input on or off by flipping the activity's voiceShow flag. It mirrors the flag in
 * the voice button's selected state, hides the keyboard, and shows or hides the voice input view
 * to match.
 */
package xyl.yoa.app.xmpp.group

import com.lalifa.extension.gone
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.visible
import xyl.yoa.app.databinding.ActivityChatClassBinding

internal class VoiceToggleClick(
    private val activity: ChatXmppGroupActivity,
    private val binding: ActivityChatClassBinding
) : () -> Unit {
    override fun invoke() {
        activity.voiceShow = !activity.voiceShow
        binding.ivVoice.setSelected(activity.voiceShow)
        activity.hideKeyboard(binding.etMessage)
        if (activity.voiceShow) {
            binding.chatVoiceInput.visible()
        } else {
            binding.chatVoiceInput.gone()
        }
    }
}
