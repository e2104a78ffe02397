/*
 * Binds a help category row by setting its title and loading the category's children into its
 * nested list.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.Children
import xyl.yoa.app.api.SysHelpData
import xyl.yoa.app.databinding.ItemHelpParentBinding

val HelpListOnBind: BindingAdapter.BindingViewHolder.() -> Unit = {
    val helpParent = getModel<SysHelpData>()
    val binding = getBinding<ItemHelpParentBinding>()
    binding.tvTitle.text = helpParent.helpTitle
    binding.recyclerView.apply {
        val itemListChild = this.helpItemList()
        itemListChild.models = helpParent.children
        // Tapping a child's title flips its checked flag and refreshes only that row, so its
        // onBind runs again with the new state.
        itemListChild.onFastClick(R.id.tv_title) {
            val children = getModel<Children>()
            children.checked = !children.checked
            itemListChild.notifyItemChanged(modelPosition)
        }
    }
}
