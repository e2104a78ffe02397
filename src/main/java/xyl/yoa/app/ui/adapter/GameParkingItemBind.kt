/*
 * Binds one school row by filling its title and type text. It then hands the row's class list to a
 * nested adapter, whose join button sends the clicked class's sortNo to the constructor callback.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.MyClassData
import xyl.yoa.app.api.Schoolclas
import xyl.yoa.app.databinding.ItemGameParkingListBinding

class GameParkingItemBind(private val callback: (String) -> Unit) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<MyClassData>()
        val binding = holder.getBinding<ItemGameParkingListBinding>()

        binding.tvTitle.text = "${model.schoolName}(${model.schoolAlias})"
        binding.tvType.text = model.schoolTypeName
        val adapter = binding.recClass.gameParkingClassList()
        adapter.models = model.calassList
        adapter.onFastClick(R.id.tv_join){
            // Inside this click block, getModel reads the nested class row's model, not the outer
            // school item.
            val item = getModel<Schoolclas>()
            callback(item.sortNo)
        }
    }
}
