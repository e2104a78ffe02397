/*
 * Registers BankData rows with a BRV BindingAdapter and fills them on bind, with the type callback
 * and the bind branch keyed to the same two layouts.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lalifa.extension.load
import xyl.yoa.app.R
import xyl.yoa.app.api.BankData
import xyl.yoa.app.databinding.ItemBankCardAddBinding
import xyl.yoa.app.databinding.ItemBankCardBinding

/** 银行卡列表 BRV 适配器 lambda. */
internal object BankCardSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        // A row with isAdd true gets the add layout and every other row the card layout, and
        // onBind branches on this itemViewType.
        setup.addType<BankData> { if (isAdd) R.layout.item_bank_card_add else R.layout.item_bank_card }
        setup.onBind {
            val model = getModel<BankData>()
            when (itemViewType) {
                R.layout.item_bank_card_add -> {
                    val binding = getBinding<ItemBankCardAddBinding>()
                }

                R.layout.item_bank_card -> {
                    // The card row shows bank as the name, loads bankLogo into the icon and shows
                    // bankAccount as text.
                    val binding = getBinding<ItemBankCardBinding>()
                    binding.tvName.text = model.bank
                    binding.ivIcon.load(model.bankLogo)
                    binding.tvNumber.text = model.bankAccount
                }
            }
        }
    }
}
