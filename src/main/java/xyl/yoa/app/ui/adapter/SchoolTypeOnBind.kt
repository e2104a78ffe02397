/*
 * Binds one school-type row from SchoolTypeData: the select icon is visible only when the model is
 * checked, and tvType shows typeName.
 */
package xyl.yoa.app.ui.adapter

import android.view.View
import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.SchoolTypeData
import xyl.yoa.app.databinding.ItemSchoolTypeBinding

internal object SchoolTypeOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val _data = holder.getModel<SchoolTypeData>()
        val _binding : ItemSchoolTypeBinding = holder.getBinding<ItemSchoolTypeBinding>()
        // Both branches set visibility so a recycled row never keeps a stale check mark; INVISIBLE
        // keeps the icon's space.
        if(_data.checked){
   _binding.ivSelect.visibility = View.VISIBLE
}else{
   _binding.ivSelect.visibility = View.INVISIBLE
}
_binding.tvType.text = _data.typeName
    }
}
