/*
 * Binds one car row from a MyCarData model by mirroring checked in the parent's selected state,
 * showing the name, loading the image and setting an in-use label.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.load
import xyl.yoa.app.api.MyCarData
import xyl.yoa.app.databinding.ItemMyCarBinding

object MyCarBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<MyCarData>()
        val binding = holder.getBinding<ItemMyCarBinding>()
        binding.parent.isSelected = model.checked
        binding.tvName.text = model.carName
        binding.ivCar.load(model.carImg)
        // Only an inUse of 1 shows 使用中 (in use). Any other value, such as 0, shows 未使用 (not in
        // use).
        if (model.inUse == 1) {
            binding.tvInuse.text = "使用中"
        } else {
            binding.tvInuse.text = "未使用"
        }
    }
}
