/*
 * When the given view is triggered, it hides the chat's bottom panel and emoji view. It records
 * that the panel is hidden and asks the activity to jump to the bottom of the chat.
 */
package xyl.yoa.app.xmpp

import android.util.Log
import android.view.View
import com.lalifa.extension.gone
import xyl.yoa.app.databinding.ActivityChatBinding

class ChatXmppScrollToBottomListener(
    private val binding: ActivityChatBinding,
    private val activity: ChatXmppActivity
) : (View) -> Unit {
    override fun invoke(it: View) {

        Log.e("OKPRFL", "聊天滑到底部------" )
        binding.groupBottom.gone()
        binding.emojiView.gone()
        binding.groupBottom.visibility = View.GONE
        // Keeps the activity's flag in step with the now hidden panel.
        activity.bottomShow = false
        activity.jumpToBottom()

    }
}
