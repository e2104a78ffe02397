/*
 * Fills one friend-selection row from its FriendsData model with name, avatar, selection mark and
 * index text, switching between a header look and a normal row look.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.api.FriendsData
import xyl.yoa.app.databinding.ItemChatClassUserSelectListBinding

class ChatClassUserSelectBinder(val setup: BindingAdapter) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // This runs on every bind, so the adapter stays in multi-select mode whatever was set
        // before, while rows of any other view type are left untouched.
        setup.singleMode = false
        when (holder.itemViewType) {
            R.layout.item_chat_class_user_select_list -> {
                val model = holder.getModel<FriendsData>()
                val binding = holder.getBinding<ItemChatClassUserSelectListBinding>()
                binding.tvName.text = model.nickName
                binding.ivSelect.isSelected = model.checked
                binding.ivAvatar.load(model.avatar)
                binding.tvIndex.text = model.header
                // Header entries show only the index text and hide the group view, while normal
                // entries hide the index and show the group, so one layout serves both.
                if (model.isHeader) {
                    binding.tvIndex.visible()
                    binding.group.gone()
                } else {
                    binding.tvIndex.gone()
                    binding.group.visible()
                }
            }
        }
    }
}
