/*
 * Registers ExchangeRecordData with the exchange-history item layout on a BindingAdapter and
 * installs WalletExchangeHistoryOnBind as the bind callback. Unlike the tip-off setup, it leaves
 * single mode unchanged.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier
import xyl.yoa.app.R
import xyl.yoa.app.api.ExchangeRecordData

object WalletExchangeHistorySetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // An interface type needs addInterfaceType, while a concrete class is keyed directly in
        // typePool.
        if (Modifier.isInterface(ExchangeRecordData::class.java.modifiers)) {
            adapter.addInterfaceType(
                ExchangeRecordData::class.java,
                WalletExchangeHistoryInterfaceLayout(R.layout.item_wallet_exchange_history)
            )
        } else {
            adapter.typePool.put(
                ExchangeRecordData::class.java,
                WalletExchangeHistoryTypeLayout(R.layout.item_wallet_exchange_history)
            )
        }
        adapter.onBind(WalletExchangeHistoryOnBind)
    }
}
