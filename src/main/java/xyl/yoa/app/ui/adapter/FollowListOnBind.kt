/*
 * Fills one followed-user row from its FriendsData model: name, avatar, a new-photo dot and a
 * follow-status label. Every branch sets both the dot and the label, so a recycled holder never
 * keeps the previous row's state.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.api.api.FriendsData
import xyl.yoa.app.databinding.ItemChatFollowUserListBinding

internal object FollowListOnBind : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<FriendsData>()
        val binding = holder.getBinding<ItemChatFollowUserListBinding>();

        binding.tvName.text = item.nickName
        binding.ivAvatar.load(item.avatar)

        // A count of zero or below hides the dot.
        if (item.newPhotoNumber > 0) {
            binding.ivDot.visible()
        }else{
            binding.ivDot.gone()
        }

        // Any other identityType, including null, falls through to the plain followed label.
        if (item.identityType == "02") {
            binding.tvUnfollow.text = "相互关注"
        }else{
            binding.tvUnfollow.text = "已关注"
        }
    }
}
