/*
 * Stores the checked flag on that ParkingPriceData, rebinds its row and shows its prices in
 * tvMoney.
 */
package xyl.yoa.app.ext

import android.widget.TextView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.ParkingPriceData

class HomeParkItemCheckedChange(
    private val adapter: BindingAdapter,
    private val tvMoney:TextView
):(Int,Boolean,Boolean)->Unit{
    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        val m=adapter.getModel<ParkingPriceData>(position)
        m.checked=checked
        adapter.notifyItemChanged(position)
        // This also runs on uncheck, so tvMoney shows the price of whichever item changed last.
        tvMoney.text=m.prices.toString()
    }
}
