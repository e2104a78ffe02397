/*
 * Binds one school row from SchoolListData: the name, school number, a 校友 label followed by
 * studentNo, the brief info, and a grade tag that shows only when gradeName is present.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.visible
import xyl.yoa.app.api.SchoolListData
import xyl.yoa.app.databinding.ItemSchoolBinding

internal object SchoolListOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val _data = holder.getModel<SchoolListData>()
        val _binding : ItemSchoolBinding = holder.getBinding<ItemSchoolBinding>()
_binding.tvName.text = _data.schoolName
_binding.tvSchoolId.text = _data.schoolSn
_binding.tvLocation.text = "校友:" + _data.studentNo
_binding.tvDesc.text = _data.briefInfo

        // The else branch has to call visible again, because a recycled holder may still have the
        // tag hidden from an earlier row; gone also frees the tag's space.
        if (_data.gradeName == null) {
            _binding.tvType.gone()
        } else {
            _binding.tvType.visible()
            _binding.tvType.text = _data.gradeName
        }
    }
}
