/*
 * Configures a BindingAdapter for class cards, where each Schoolclas row inflates
 * item_home_class_item. Its onBind writes the grade text, class name and the boundarys value
 * behind a fixed label. It colours the grade tag by which school-stage word the grade text
 * contains.
 */
package xyl.yoa.app.ui.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.Schoolclas
import xyl.yoa.app.databinding.ItemHomeClassItemBinding

internal object HomeClassItemListSetup : Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<Schoolclas>(R.layout.item_home_class_item)
        adapter.onBind {
            val itemData = getModel<Schoolclas>()
            val binding = getBinding<ItemHomeClassItemBinding>()
            binding.tvType.text = itemData.classGrades
            // The checks run in this order, and the first substring found in classGrades picks the
            // background. A null or empty grade, or one containing none of these, gets the layout's
            // placeholder_tag background back.
            if (!TextUtils.isEmpty(itemData.classGrades) && itemData.classGrades.contains("小学")){
                binding.tvType.setBackgroundResource(R.drawable.shape_bg_43cf7c_2)
            }else if (!TextUtils.isEmpty(itemData.classGrades) && itemData.classGrades.contains("初中")){
                binding.tvType.setBackgroundResource(R.drawable.shape_bg_00baad_2)
            }
            else if (!TextUtils.isEmpty(itemData.classGrades) && itemData.classGrades.contains("高中")){
                binding.tvType.setBackgroundResource(R.drawable.shape_bg_ff6a1a_2)
            }
            else if (!TextUtils.isEmpty(itemData.classGrades) && itemData.classGrades.contains("大学")){
                binding.tvType.setBackgroundResource(R.drawable.shape_bg_ffc300_2)
            }
            else {
                // Rows are recycled, so this reset is needed. Without it, an unmatched row would
                // keep the coloured background of the item it last showed.
                binding.tvType.setBackgroundResource(R.color.placeholder_tag)
            }
            binding.tvClass.text = itemData.className
            binding.tvTime.text = "入学年份:"+itemData.boundarys
        }
    }
}
