/*
 * Binds one tip-off row. The model must be TipOffData, or the cast throws. Its name fills the
 * title, and its checked flag sets the icon's selected state.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.TipOffData
import xyl.yoa.app.databinding.ItemTipOffContentBinding

object VideoTipOffContentOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemData = holder.model as TipOffData
        val binding = holder.getBinding<ItemTipOffContentBinding>()
        binding.tvTitle.text = itemData.name
        binding.ivIcon.isSelected = itemData.checked
    }
}
