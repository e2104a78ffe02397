/*
 * Binds one recharge-history row from an ExchangeRecordData: its type name, its time, and a signed
 * gold amount coloured by state. The RecyclerView passed in is used only to reach resources for
 * the colours.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.ExchangeRecordData
import xyl.yoa.app.databinding.ItemWalletRechargeHistoryBinding

internal class WalletRechargeHistoryBinder(private val view: RecyclerView) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val recordData = holder.getModel<ExchangeRecordData>()
        val binding = holder.getBinding<ItemWalletRechargeHistoryBinding>()
        binding.run {
            tvType.text = recordData.stateName
            tvTime.text = recordData.setTime

            // States "0" and "7" count as credits: a plus sign in green. Any other value is shown
            // as a debit: a minus sign in red.
            if (recordData.state == "0" || recordData.state == "7") {
                tvMoney.text = "+" + recordData.bytesbalansGold
                tvMoney.setTextColor(view.resources.getColor(R.color.green))
            } else {
                tvMoney.text = "-" + recordData.bytesbalansGold
                tvMoney.setTextColor(view.resources.getColor(R.color.red))
            }
        }
    }
}
