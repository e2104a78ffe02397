/*
 * Fills one city row from its SchoolLocationData model: tvName shows the name, and the select icon
 * is visible only when the model is checked.
 */
package xyl.yoa.app.ui.adapter

import android.view.View
import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.SchoolLocationData
import xyl.yoa.app.databinding.ItemSchoolLocationCityBinding

internal object LocationCityOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val _data = holder.getModel<SchoolLocationData>()
        val _binding : ItemSchoolLocationCityBinding = holder.getBinding<ItemSchoolLocationCityBinding>()
_binding.tvName.text = _data.name

        // Both branches set visibility because recycled holders keep the previous row's state;
        // INVISIBLE still reserves the icon's space.
        if(_data.checked){
   _binding.ivSelect.visibility = View.VISIBLE
}else{
   _binding.ivSelect.visibility = View.INVISIBLE
}
    }
}
