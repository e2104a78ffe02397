/*
 * Binds a shop row from CarShopData, showing the image and name, then either a free label or the
 * price, depending on isShow.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.api.CarShopData
import xyl.yoa.app.databinding.ItemCarShopBinding

internal object CarShopBindAction : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<CarShopData>()
        val binding = holder.getBinding<ItemCarShopBinding>()
        binding.ivCar.load(model.image)
        binding.tvCarName.text = model.storeName
        // 是否收费 0-免费 1-限时 2-永久
        when (model.isShow) {
            // Free items show the tvCarType label and fully hide the price view.
            0 -> {
                binding.tvCarType.visible()
                binding.tvCarMoey.gone()
            }
            // Limited and permanent items both show the price, for example 30 displays as "30".
            1, 2 -> {
                binding.tvCarType.gone()
                binding.tvCarMoey.visible()
                binding.tvCarMoey.text = model.price.toString()
            }
        }
    }
}
