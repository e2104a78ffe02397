/*
 * Registers the payout-record layout and binds each record's review status, payout channel,
 * requested and actually received amounts, and time.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.GetMoneyRecorderData
import xyl.yoa.app.databinding.ItemWalletGetMoneyRecordsBinding

object MoneyRecordsSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<GetMoneyRecorderData>(R.layout.item_wallet_get_money_records)
        setup.onBind {
            val model = getModel<GetMoneyRecorderData>()
            val binding = getBinding<ItemWalletGetMoneyRecordsBinding>()
            // The states map to under review, received and failed; any other value leaves tvState
            // as it was, so a recycled row keeps the previous record's label.
            when(model.remitState){
                0 -> binding.tvState.text = "审核中"
                1 ->  binding.tvState.text =  "已到账"
                2 ->  binding.tvState.text =  "失败"
            }
            // Type 0 is a card and 1 is Alipay, both showing str in parentheses; type 2 shows only
            // the WeChat label.
            when(model.remitType){
                0 -> binding.tvTitle.text =  "卡号（${model.str}）"
                1 ->  binding.tvTitle.text =  "支付宝（${model.str}）"
                2 -> binding.tvTitle.text =  "微信"
            }
            binding.tvMoney.text =  "￥${model.remitMoney}"
            binding.tvRealMoney.text =  "实际到账:￥${model.ramitActualMoney}"
            binding.tvTime.text =  model.setTime
        }
    }

}
