package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.Schoolclas
import xyl.yoa.app.databinding.ItemContactSchoolMateClassBinding

/**
 * 班级列表Bind
 */
internal val contactSchoolMateClassListOnBind: (BindingAdapter.BindingViewHolder.() -> Unit) = {
    val model = getModel<Schoolclas>()
    val binding = getBinding<ItemContactSchoolMateClassBinding>()
    binding.tvClass.text = "${model.className}(${model.boundarys}届)"
}
