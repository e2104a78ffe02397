/*
 * Binds a comment row's name, content, avatar, time and like count, with no reply span. The like,
 * tip-off and delete views all end up hidden.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.databinding.ItemUserCommentBinding

class UserFriendCommentChildMemorysOnBind(private val userId: String) :
    ((BindingAdapter.BindingViewHolder) -> Unit) {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<FriendCommentData>()
        val binding = holder.getBinding<ItemUserCommentBinding>()
        binding.tvUserName.text = item.replyUserName
        binding.tvContent.text = item.remarksContent
        binding.ivAvatar.load(item.replyUserImg)
        binding.tvTime.text = item.setTime
        binding.tvLike.text = item.praiseNum.toString()
        // This branch sets delete and tip-off from ownership, but the lines below hide both again.
        if (userId == item.remarkUserId) {
            binding.tvDelete.visible()
            binding.tvTipOff.gone()
        } else {
            binding.tvDelete.gone()
            binding.tvTipOff.visible()
        }
        // These run after the ownership check, so every row ends with the like count, tip-off and
        // delete hidden.
        binding.tvLike.gone()
        binding.tvTipOff.gone()
        binding.tvDelete.gone()
    }
}
