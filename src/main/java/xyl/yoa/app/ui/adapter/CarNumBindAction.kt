/*
 * Fills a car-number row from UserCarNumber with the car image, the name and a count.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.load
import xyl.yoa.app.api.api.UserCarNumber
import xyl.yoa.app.databinding.ItemMineCarNumBinding

internal object CarNumBindAction : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<UserCarNumber>()
        val binding = holder.getBinding<ItemMineCarNumBinding>()
        binding.ivCar.load(model.carImg)
        binding.tvCarName.text = model.carName
        // A count of 3 displays as "X3".
        binding.tvNum.text = "X${model.number}"
    }
}
