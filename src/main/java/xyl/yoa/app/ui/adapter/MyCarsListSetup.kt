/*
 * Sets the adapter to single-selection mode, maps MyCarData to the item_my_car layout and binds
 * each row with MyCarBinder.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.MyCarData

object MyCarsListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.singleMode = true
        setup.addType<MyCarData>(R.layout.item_my_car)
        setup.onBind(MyCarBinder)
    }
}
