/*
 * Binds Schoolclas models to item_game_parking_class_list rows, showing the class name, the
 * boundarys value behind an enrollment-year label, and sortNo in the id field.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.Schoolclas
import xyl.yoa.app.databinding.ItemGameParkingClassListBinding

object GameParkingClassListSetup : (@kotlin.ParameterName(name = "\$this\$setup") com.drake.brv.BindingAdapter, @kotlin.ParameterName(name = "it") RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<Schoolclas>(R.layout.item_game_parking_class_list)
        adapter.onBind(object : Function1<BindingAdapter.BindingViewHolder, Unit> {
            override fun invoke(viewHolder: BindingAdapter.BindingViewHolder) {
                val holder: BindingAdapter.BindingViewHolder = viewHolder
                val item = holder.getModel<Schoolclas>()
                val binding = holder.getBinding<ItemGameParkingClassListBinding>()
                binding.tvClass.text = item.className
                // boundarys is placed into the string template as is, so a null value would print
                // as the text "null" after the label.
                binding.tvTime.text = "入学年份：${item.boundarys}"
                // Assigning to text requires sortNo to be a CharSequence, and no label is added
                // here.
                binding.tvId.text = item.sortNo
            }

        })
    }

}
