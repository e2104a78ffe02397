/*
 * Binds a BuyCarGoldItem row: its selected state comes from checked, its price from timePrice, and
 * its duration label depends on isShow.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import xyl.yoa.app.api.BuyCarGoldItem
import xyl.yoa.app.databinding.ItemWalletBuyCarGoldListBinding

class BuyCarGoldItemBinder(
    private val isShow: Int
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<BuyCarGoldItem>()
        holder.getBinding<ItemWalletBuyCarGoldListBinding>().run {
            parent.isSelected = model.checked
            tvMoney.text = model.timePrice.toString()
            // An isShow of 3 shows the fixed label 永久; any other value hides tvDays and sets its
            // text from vehicleTime, so 30 gives 30分钟.
            if (isShow == 3) {
                tvDays.text = "永久"
            } else {
                tvDays.gone()
                tvDays.text = "${model.vehicleTime}分钟"
            }
        }
    }
}
