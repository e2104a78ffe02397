/*
 * Handles check changes in the renewal price list. It stores the new checked flag on the item,
 * refreshes that row, and shows the item's timePriceExp divided by 100 as a ratio label.
 */
package xyl.yoa.app.ext

import android.widget.TextView
import com.drake.brv.BindingAdapter
import java.text.DecimalFormat
import xyl.yoa.app.api.BuyCarGoldItem

internal class MineCarRenewGoldItemChange(private val adapter: BindingAdapter, private val tvRecharge: TextView) :
    (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, isChecked: Boolean, isAllChecked: Boolean) {
        adapter.getModel<BuyCarGoldItem>(position).checked = isChecked
        adapter.notifyItemChanged(position)
        val data = adapter.getModel<BuyCarGoldItem>(position)
        val num = data.timePriceExp / 100.toDouble()
        // Whole ratios print without decimals and others with up to two, so 200 shows 1:2 and 150
        // shows 1:1.5.
        if (num == num.toInt().toDouble()) {
            tvRecharge.text = "停放时间比1:${num.toInt()}"
        } else {
            val df = DecimalFormat("#.##")
            tvRecharge.text = "停放时间比1:${df.format(num)}"
        }
    }
}
