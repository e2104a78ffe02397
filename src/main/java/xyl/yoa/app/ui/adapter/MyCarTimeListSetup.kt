/*
 * Prepares the adapter for ParkingPriceData rows using the item_my_car_time layout, with
 * MyCarTimeBinder filling each row.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.ParkingPriceData

object MyCarTimeListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // singleMode tells the adapter to keep at most one item checked at a time.
        setup.singleMode = true
        setup.addType<ParkingPriceData>(R.layout.item_my_car_time)
        setup.onBind(MyCarTimeBinder)
    }
}
