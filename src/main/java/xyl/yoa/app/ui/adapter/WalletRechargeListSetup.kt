/*
 * Sets up a BindingAdapter for recharge options using the item_wallet_recharge layout and the same
 * WalletExchangeTime model as the exchange list. Unlike that list, it puts gold in tvMoney and
 * money in tvGold, and only the row container follows the checked flag.
 */
package xyl.yoa.app.ui.adapter

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.WalletExchangeTime
import xyl.yoa.app.databinding.ItemWalletRechargeBinding

internal object WalletRechargeListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(
        bindingAdapter: BindingAdapter,
        recyclerView: RecyclerView,
    ) {
        with(bindingAdapter) {
            singleMode = true
            addType<WalletExchangeTime>(R.layout.item_wallet_recharge)

            onBind {
                val item = getModel<WalletExchangeTime>()
                getBinding<ItemWalletRechargeBinding>().run {
                    parent.setSelected(item.checked)
                    // Logs the resulting selected state at error level on every bind.
                    Log.e("OKPRFL", "-------" + parent.isSelected)

                    tvMoney.text = "${item.walletGold}金币"
                    tvGold.text = "${item.wqlletMoney}元"

                }
            }
        }
    }
}
