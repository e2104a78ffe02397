/*
 * Registers class list items and binds each to show the class name with its two counts, and an
 * action label chosen by the whether field. The tvWalk view is shown or hidden to match.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassListData
import xyl.yoa.app.databinding.ItemClassBinding

internal object ClassListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<ClassListData>(R.layout.item_class)
        setup.onBind {
            val model = getModel<ClassListData>()
            // Holds the generated binding in the view holder, so bind() runs only the first time a
            // holder is bound and later binds reuse it.
            val binding = if (viewBinding == null) {
                ItemClassBinding.bind(itemView).also { v -> viewBinding = v }
            } else {
                viewBinding as ItemClassBinding
            }
            binding.tvClass.text = "${model.className}(${model.classalreadyNum}/${model.gradeNum}）"
            // Selected state is on for every value except "YN", so only that case renders
            // unselected.
            binding.tvInto.isSelected = model.whether != "YN"
            // Reset to visible on every bind because holders are recycled, and only the "Y" case
            // hides it again.
            binding.tvWalk.visible()
            when (model.whether) {
                "Y" -> {
                    binding.tvInto.text = "进入"
                    binding.tvWalk.gone()
                }

                "YN" -> {
                    binding.tvInto.text = "审核中"
                }

                else -> {
                    binding.tvInto.text = "申请"
                }
            }
        }
    }
}
