/*
 * Fills one province row from its SchoolLocationData model by showing the name and marking the
 * name view selected when the model is checked.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.SchoolLocationData
import xyl.yoa.app.databinding.ItemSchoolLocationProvinceBinding

internal object LocationProvinceOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val _data = holder.getModel<SchoolLocationData>()
        val _binding : ItemSchoolLocationProvinceBinding = holder.getBinding<ItemSchoolLocationProvinceBinding>()
_binding.tvName.text = _data.name
// This only sets view state; any visible change comes from the view's state-based styling.
_binding.tvName.isSelected = _data.checked
    }
}
