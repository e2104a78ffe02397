/*
 * Registers the gift row layout on a BRV adapter and binds each gift's image, name, price in 金币
 * and selected state.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lalifa.extension.load
import xyl.yoa.app.R
import xyl.yoa.app.api.api.GiftData
import xyl.yoa.app.databinding.ItemGiftListItemBinding

object GiftListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<GiftData>(R.layout.item_gift_list_item)
        setup.onBind {
            // singleMode is set again on every bind, so single-selection mode holds once any row
            // has been bound.
            setup.singleMode = true
            val model = getModel<GiftData>()
            val binding = getBinding<ItemGiftListItemBinding>()
            binding.ivImage.load(model.giftImg)
            binding.tvName.text = model.giftName
            binding.tvMoney.text = "${model.giftPrice}金币"
            // A row's selected look follows the model's checked flag, so the row must be rebound
            // after checked changes.
            binding.itemParent.isSelected = model.checked
        }
    }

}
