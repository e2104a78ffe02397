/*
 * Registers YearbookListBean rows under one item_chat_user_list layout and fills in name, index
 * text and avatar for every row before the isHeader flag toggles what is visible.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.YearbookListBean
import xyl.yoa.app.databinding.ItemChatUserListBinding

/**
 * BRV setup lambda for the classmate list.
 * Header rows show only the index letter; other rows show the user group.
 */
internal object MyClassmateStudentSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<YearbookListBean>(R.layout.item_chat_user_list)
        setup.onBind {
            // This is reassigned on every bind, so once any row has bound, the adapter is in
            // multi-select mode.
            setup.singleMode = false
            if (itemViewType == R.layout.item_chat_user_list) {
                val model = getModel<YearbookListBean>()
                val binding = getBinding<ItemChatUserListBinding>()
                binding.tvUserName.text = model.userName
                binding.tvIndex.text = model.header
                binding.ivAvatar.load(model.avatar)
                // Both branches set both views, so a recycled view never keeps the visibility of
                // the row it showed before.
                if (model.isHeader) {
                    binding.group.gone()
                    binding.tvIndex.visible()
                } else {
                    binding.group.visible()
                    binding.tvIndex.gone()
                }
            }
        }
    }
}
