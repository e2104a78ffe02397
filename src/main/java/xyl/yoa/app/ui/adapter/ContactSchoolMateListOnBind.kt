/*
 * Binds one school row by showing the school name with an optional alias and the school type. It
 * also fills the nested class list, whose item clicks open a class screen chosen by isSelect.
 */
package xyl.yoa.app.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.drake.brv.BindingAdapter
import com.lalifa.extension.pk
import xyl.yoa.app.R
import xyl.yoa.app.api.MyClassData
import xyl.yoa.app.databinding.ItemContactSchoolMateBinding

/**
 * 同学录列表Bind
 */
internal fun ContactSchoolMateListOnBind(isSelect: Boolean, activity: FragmentActivity): BindingAdapter.BindingViewHolder.() -> Unit =
    {

        val model = getModel<MyClassData>()
        val binding = getBinding<ItemContactSchoolMateBinding>()
        if (model.schoolAlias.pk().isEmpty()){
            // When pk() of the alias is empty, only the name is shown, so no empty parentheses
            // appear.
            binding.tvSchoolName.text = "${model.schoolName}"
        }else{
            binding.tvSchoolName.text = "${model.schoolName}(${model.schoolAlias})"
        }
        binding.tvType.text = model.schoolTypeName
        binding.recClass.contactSchoolMateClassList().run {
            models = model.calassList
            onFastClick(R.id.parent) {
                ContactSchoolMateListOnFastClick(isSelect,activity).invoke(this,it)
            }
        }
    }
