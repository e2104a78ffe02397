/*
 * On each click, sets the bottom panel gone, switches the emoji view between visible and gone, and
 * hides the keyboard for the message field.
 */
package xyl.yoa.app.ui.activity.contact

import android.view.View
import com.lalifa.extension.gone
import com.lalifa.extension.hideKeyboard
import xyl.yoa.app.databinding.ActivityChatClassBinding

class ChatClassKeyboardEmojiListener(
    private val binding: ActivityChatClassBinding,
    private val activity: ChatClassActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.groupBottom.gone()
        binding.emojiView.visibility =
            if (binding.emojiView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        activity.hideKeyboard(binding.etMessage)
    }
}
