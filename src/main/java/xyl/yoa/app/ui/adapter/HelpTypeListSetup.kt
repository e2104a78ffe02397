/*
 * Configures a BindingAdapter for a help list with two row kinds. Group1Model rows inflate
 * item_help_group_1 and HelpTitleItem rows inflate item_help_group_3. A single onBind callback
 * branches on the view type to fill whichever binding that row uses.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.Group1Model
import xyl.yoa.app.api.HelpTitleItem
import xyl.yoa.app.databinding.ItemHelpGroup1Binding
import xyl.yoa.app.databinding.ItemHelpGroup3Binding

internal object HelpTypeListSetup : Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<Group1Model>(R.layout.item_help_group_1)
        adapter.addType<HelpTitleItem>(R.layout.item_help_group_3)
        adapter.onBind {
            // The view type is the layout id passed to addType, so each branch pairs one layout
            // with its model class. A type matching neither branch binds nothing.
            when (itemViewType) {
                R.layout.item_help_group_1 -> {
                    val itemData = getModel<Group1Model>()
                    val binding = getBinding<ItemHelpGroup1Binding>()
                    binding.tvTitle.text = itemData.title
                    // Both cases set the image, so a recycled row never keeps the arrow left by
                    // its previous item.
                    if(itemData.itemExpand)binding.ivArrow.setImageResource(R.mipmap.ic_help_arrow_up)
                    else binding.ivArrow.setImageResource(R.mipmap.ic_help_arrow_down)
                }
                R.layout.item_help_group_3 -> {
                    val itemData = getModel<HelpTitleItem>()
                    val binding = getBinding<ItemHelpGroup3Binding>()
                    binding.tvTypeDesc.text = itemData.title
                }
            }
        }
    }
}
