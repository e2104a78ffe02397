/*
 * Toggles the emoji panel. It closes the bottom panel, scrolls the chat to its end and flips the
 * emoji view between visible and gone. It also hides the keyboard, so the panel never opens over
 * it.
 */
package xyl.yoa.app.xmpp.group

import android.view.View
import com.lalifa.extension.gone
import com.lalifa.extension.hideKeyboard
import xyl.yoa.app.databinding.ActivityChatClassBinding

internal class EmojiToggleClick(
    private val binding: ActivityChatClassBinding,
    private val activity: ChatXmppGroupActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.groupBottom.gone()
        activity.jumpToBottom()
        binding.emojiView.setVisibility(
            if (binding.emojiView.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE
        )
        activity.hideKeyboard(binding.etMessage)
    }
}
