/*
 * Binds one parking-space row from ParkingData into ItemClassCarBinding and hands control back
 * through the constructor callback when the row's countdown ends. Each bind sets which group is
 * visible, loads the two images, fills the text fields and restarts the countdown.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.invisible
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.api.ParkingData
import xyl.yoa.app.databinding.ItemClassCarBinding

/**
 * 停车位
 */
internal class CarListBindAction(private val callback: () -> Unit) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ParkingData>()
        val binding = holder.getBinding<ItemClassCarBinding>()
        // 是否被占用
        if (model.occupySts == 2) {
            // The car group becomes invisible rather than gone, so it keeps its layout space,
            // while the add group collapses fully in the other branch.
            binding.groupCar.invisible()
            binding.groupAdd.visible()
        } else {
            binding.groupCar.visible()
            binding.groupAdd.gone()
        }
        binding.ivAvatar.load(model.userImg)
        binding.tvName.text = model.userName
        binding.ivCar.load(model.carImg)
        binding.tvTitle.text = "编号:${model.stopsId}"
        // 是否收费 0-免费 1-限时 2-永久
        when (model.isShow) {
            0 -> binding.tvCarType.text = "免费"
            1 -> binding.tvCarType.text = "限时"
            2 -> binding.tvCarType.text = "永久"
        }
        // The countdown restarts from endTimeVar on every bind, so a recycled view never keeps the
        // previous item's timer.
        binding.cvCountdownView.start(model.endTimeVar)
        // The listener is replaced on every bind, so only the current callback fires.
        binding.cvCountdownView.setOnCountdownEndListener { callback() }
    }

}
