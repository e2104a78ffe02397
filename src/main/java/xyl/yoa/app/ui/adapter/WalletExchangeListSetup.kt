/*
 * Sets up a BindingAdapter for a list of WalletExchangeTime options using the item_wallet_exchange
 * layout. Each bind writes the money and gold labels and copies the model's checked flag into the
 * views' selected state.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.WalletExchangeTime
import xyl.yoa.app.databinding.ItemWalletExchangeBinding

internal object WalletExchangeListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(
        bindingAdapter: BindingAdapter,
        recyclerView: RecyclerView,
    ) {
        with(bindingAdapter) {
            // Turns on the adapter's single-selection mode.
            singleMode = true
            addType<WalletExchangeTime>(R.layout.item_wallet_exchange)

            onBind {
                val item = getModel<WalletExchangeTime>()
                getBinding<ItemWalletExchangeBinding>().run {
                    tvMoney.isSelected = item.checked
                    tvGold.isSelected = item.checked
                    // The same flag drives both labels and the row container, so all three always
                    // show the same selection.
                    parent.isSelected = item.checked

                    tvMoney.text = "${item.wqlletMoney}元"
                    tvGold.text = "${item.walletGold}金币"

                }
            }
        }
    }
}
