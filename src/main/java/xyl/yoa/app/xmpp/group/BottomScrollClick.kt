/*
 * Handles the scroll-to-bottom tap. It hides the bottom panel and the emoji view, clears the
 * activity's bottomShow flag, then jumps the chat to its last message.
 */
package xyl.yoa.app.xmpp.group

import android.util.Log
import android.view.View
import com.lalifa.extension.gone
import xyl.yoa.app.databinding.ActivityChatClassBinding

internal class BottomScrollClick(
    private val binding: ActivityChatClassBinding,
    private val activity: ChatXmppGroupActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        Log.e("OKPRFL", "聊天滑到底部------")
        binding.groupBottom.gone()
        binding.emojiView.gone()

        binding.groupBottom.setVisibility(View.GONE)
        activity.bottomShow = false
        activity.jumpToBottom()
    }
}
