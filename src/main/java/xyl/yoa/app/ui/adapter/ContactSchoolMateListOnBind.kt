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
        if (model.SchoolAlias.pk().isEmpty()){
            // With no alias, only the school name shows, so the text never ends in empty
            // parentheses.
            binding.tvSchoolName.text = "${model.SchoolName}"
        }else{
            binding.tvSchoolName.text = "${model.SchoolName}(${model.SchoolAlias})"
        }
        binding.tvType.text = model.SchoolTypeName
        binding.recClass.contactSchoolMateClassList().run {
            // The nested class list gets its models on every bind. Its click handler passes this
            // row's isSelect and activity on.
            models = model.CalassList
            onFastClick(R.id.parent) {
                ContactSchoolMateListOnFastClick(isSelect,activity).invoke(this,it)
            }
        }
    }
