/*
 * Checked listener for parking price rows. It stores the new state in the ParkingPriceData model,
 * redraws that row and writes the model's prices into tvMoney.
 */
package xyl.yoa.app.ext

import android.widget.TextView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.ParkingPriceData

class ParkingItemChecked(
    private val adapter: BindingAdapter,
    private val tvMoney: TextView,
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean, isAllChecked: Boolean) {
        adapter.getModel<ParkingPriceData>(position).apply {
            this.checked = checked
            adapter.notifyItemChanged(position)
            tvMoney.text = prices.toString()
        }
    }
}
