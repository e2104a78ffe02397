/*
 * Toggles the chat screen's bottom panel on each click. It first sets the emoji view gone, then
 * flips the activity's shared bottomShow flag and shows or hides groupBottom to match.
 */
package xyl.yoa.app.ui.activity.contact

import android.view.View
import com.lalifa.extension.gone
import com.lalifa.extension.hideKeyboard
import xyl.yoa.app.databinding.ActivityChatClassBinding

class ChatClassEmojiToggleListener(
    private val binding: ActivityChatClassBinding,
    private val activity: ChatClassActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.emojiView.gone()
        activity.bottomShow = !activity.bottomShow
        // The keyboard for the message field is hidden only when the panel is being opened.
        if (activity.bottomShow) {
            activity.hideKeyboard(binding.etMessage)
            binding.groupBottom.visibility = View.VISIBLE
        } else {
            binding.groupBottom.visibility = View.GONE
        }
    }
}
