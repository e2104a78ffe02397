/*
 * Configures a single-selection list of GiftNumberData rows, each showing its number and
 * description in one text view.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.GiftNumberData
import xyl.yoa.app.databinding.ItemGiftNumberBinding

val GiftNumberSetup: BindingAdapter.(RecyclerView) -> Unit = {
    singleMode = true
    addType<GiftNumberData>(R.layout.item_gift_number)
    onBind {
        val giftNumberData = getModel<GiftNumberData>()
        val binding = getBinding<ItemGiftNumberBinding>()
        // A number of 10 with desc "gifts" renders as "10 gifts".
        binding.tvType.text = giftNumberData.number.toString() + " " + giftNumberData.desc
    }
}
