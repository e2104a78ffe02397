/*
 * Binds one exchange-history row from an ExchangeRecordData model; the cast throws for any other
 * model type. The title, gold amount and time are copied into the view.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.ExchangeRecordData
import xyl.yoa.app.databinding.ItemWalletExchangeHistoryBinding

object WalletExchangeHistoryOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemData = holder.model as ExchangeRecordData
        val binding = holder.getBinding<ItemWalletExchangeHistoryBinding>()

        binding.tvTitle.text = itemData.stateName
        binding.tvNumber.text = itemData.bytesbalansGold.toString()
        binding.tvTime.text = itemData.setTime
    }
}
