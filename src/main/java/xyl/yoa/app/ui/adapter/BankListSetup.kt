package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lalifa.extension.load
import xyl.yoa.app.R
import xyl.yoa.app.api.BankData
import xyl.yoa.app.databinding.ItemBankListAddBinding
import xyl.yoa.app.databinding.ItemBankListBinding

val BankListSetup = fun BindingAdapter.(recyclerView: RecyclerView) {
    addType(BankListTypeSelector)
    onBind {
        val item = getModel<BankData>()
        // BankListTypeSelector picks the layout, so a BankData with isAdd set binds as
        // the add row and gets no fields set.
        when (itemViewType) {
            R.layout.item_bank_list_add -> {
                getBinding<ItemBankListAddBinding>()
            }
            R.layout.item_bank_list -> {
                getBinding<ItemBankListBinding>().run {
                    tvName.text = item.bank
                    ivIcon.load(item.bankLogo)
                    tvUserName.text = item.bankName
                    tvPhone.text = item.bankTel
                }
            }
        }
    }
}
