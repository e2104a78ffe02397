/*
 * Binds one duration item from ParkingPriceData. The label is timeVar followed by 分钟 (minutes), so
 * 30 shows as 30分钟, and checked drives the selected state.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.ParkingPriceData
import xyl.yoa.app.databinding.ItemMyCarTimeBinding

object MyCarTimeBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ParkingPriceData>()
        val binding = holder.getBinding<ItemMyCarTimeBinding>()
        binding.parent.text = "${model.timeVar}分钟"
        binding.parent.isSelected = model.checked
    }
}
