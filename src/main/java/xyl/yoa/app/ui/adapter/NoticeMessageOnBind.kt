/*
 * Fills a chat message row from its model, choosing the binding by the holder's view type, which
 * holds the layout id the layout chooser returned.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.formatTime
import com.lalifa.extension.load
import xyl.yoa.app.R
import xyl.yoa.app.api.ChatMessage
import xyl.yoa.app.databinding.ItemNoticeMessageMineBinding
import xyl.yoa.app.databinding.ItemNoticeMessageOtherBinding

val NoticeMessageOnBind: BindingAdapter.BindingViewHolder.() -> Unit = {
    val m = getModel<ChatMessage>()
    when (itemViewType) {
        R.layout.item_notice_message_other -> {
            val binding = getBinding<ItemNoticeMessageOtherBinding>()
            binding.run {
                ivAvatar.load(m.userImg)
                tvUserName.text = m.userName
                tvMessage.text = m.commentInfo
                tvTime.text = m.setTime.formatTime
            }
        }

        R.layout.item_notice_message_mine -> {
            // This row has no user name field, so only the avatar, text and time are set.
            val binding = getBinding<ItemNoticeMessageMineBinding>()
            binding.run {
                ivAvatar.load(m.userImg)
                tvMessage.text = m.commentInfo
                tvTime.text = m.setTime.formatTime
            }
        }
    }
}
