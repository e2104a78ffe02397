/*
 * Binds one wallet-record row. The title and time come straight from the record, while the amount
 * text and its color depend on payType and type. The RecyclerView is held only to reach resources
 * for the colors.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.ExchangeRecordData
import xyl.yoa.app.databinding.ItemWalletDetailBinding

class WalletDetailOnBind(private val recyclerView: RecyclerView) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemData = holder.model as ExchangeRecordData
        val binding = holder.getBinding<ItemWalletDetailBinding>()

        binding.tvTitle.text = itemData.stateName
        binding.tvTime.text = itemData.setTime

        // A payType of 1 gives a plus sign in green; any other value gives a minus sign in red.
        // Within each branch, type 0 shows bytesbalansMoney with 元, and any other type shows
        // bytesbalansGold with 金币. For example, payType 1, type 0 and money 5 give "+5元".
        if (itemData.payType == 1) {
            binding.tvNumber.text = if (itemData.type == 0) {
                "+${itemData.bytesbalansMoney}元"
            } else {
                "+${itemData.bytesbalansGold}金币"
            }
            binding.tvNumber.setTextColor(recyclerView.resources.getColor(R.color.green))
        } else {
            binding.tvNumber.text = if (itemData.type == 0) {
                "-${itemData.bytesbalansMoney}元"
            } else {
                "-${itemData.bytesbalansGold}金币"
            }
            binding.tvNumber.setTextColor(recyclerView.resources.getColor(R.color.red))
        }
    }
}
