/*
 * Binds one duration and price option of the ad release price list. The model's checked flag sets
 * the row parent's selected state. That state then picks bold blue or regular gray text for both
 * the time and the price. AdReleasePriceSetup turns on singleMode for this adapter.
 */
package xyl.yoa.app.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.AdPriceListBean
import xyl.yoa.app.databinding.ItemAdReleasePriceBinding

//发布广告的投放单价列表
internal val AdReleasePriceBinder: BindingAdapter.BindingViewHolder.() -> Unit = {
    val model = getModel<AdPriceListBean>()
    val binding = getBinding<ItemAdReleasePriceBinding>()

    binding.parent.isSelected = model.checked
    Log.e("OKPRFL", "$modelPosition-------" + binding.parent.isSelected)
    if (binding.parent.isSelected) {
        binding.tvTime.typeface = Typeface.DEFAULT_BOLD
        binding.tvTime.setTextColor(Color.parseColor("#4494FC"))
        binding.tvPrice.typeface = Typeface.DEFAULT_BOLD
        binding.tvPrice.setTextColor(Color.parseColor("#4494FC"))
    } else {
        // Both branches set the typeface and the color, so a recycled row never keeps the
        // highlight of an option that was checked before.
        binding.tvTime.typeface = Typeface.DEFAULT
        binding.tvTime.setTextColor(Color.parseColor("#5B5B5B"))
        binding.tvPrice.typeface = Typeface.DEFAULT
        binding.tvPrice.setTextColor(Color.parseColor("#5B5B5B"))
    }

    //投放时长
    binding.tvTime.text = "${model.duration}小时"

    //单价
    binding.tvPrice.text = "${model.coins}金币"
}
