/*
 * Binds a class search result of type ClassListData to the item_class_search binding. Its four
 * text views show the class name with two counts, the class number, the school name and the class
 * grade.
 */
package xyl.yoa.app.ui.adapter

import android.view.View
import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.ClassListData
import xyl.yoa.app.databinding.ItemClassSearchBinding

/**
 * 界面描述：班级搜索
 */
val ClassSearchBinder: Function1<BindingAdapter.BindingViewHolder, Unit> = { itemBinding ->
    val item = itemBinding.model as ClassListData
    var binding = itemBinding.viewBinding as ItemClassSearchBinding? ?: run {
        // Calls the generated static bind(View) by reflection and caches it on the holder so that
        // it runs only once per holder.
        val bind = ItemClassSearchBinding::class.java.getMethod("bind", View::class.java)
        val result = bind(null, itemBinding.itemView) as ItemClassSearchBinding
        itemBinding.viewBinding = result
        result
    }
    binding.apply {
                // Builds text such as "Class 1(12/40)" from className "Class 1", classalreadyNum
                // 12 and gradeNum 40.
                tvClass.text=item.className+"(${item.classalreadyNum}/${item.gradeNum})"
                tvId.text=item.classSn
                tvName.text=item.schoolName
                tvType.text=item.classGrades
    }
}
