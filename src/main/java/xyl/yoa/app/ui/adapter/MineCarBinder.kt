/*
 * Binds one car row from MyCarData, showing its image, name and tag, plus a time text chosen by
 * isShow.
 */
package xyl.yoa.app.ui.adapter

import android.os.Build
import com.drake.brv.BindingAdapter
import com.lalifa.extension.getLastTime
import com.lalifa.extension.load
import xyl.yoa.app.api.MyCarData
import xyl.yoa.app.databinding.ItemMineCarBinding

object MineCarBinder : (BindingAdapter.BindingViewHolder) -> Unit{
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val m = holder.getModel<MyCarData>()

        val binding = holder.getBinding<ItemMineCarBinding>()
        binding.ivCar.load(m.carImg)
        binding.tvCarName.text = m.carName
        binding.tvType.text = m.carTag
        // An isShow of 0 shows the fixed text for permanent; any other value shows the text that
        // getLastTime derives from endTimeVar.
        if (m.isShow == 0){
            binding.tvTime.text = "永久"
        } else {
            // getLastTime runs only on API 26 (Android O) and above; older devices get an empty
            // time text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.tvTime.text = m.endTimeVar.getLastTime()
            } else {
                binding.tvTime.text = ""
            }
        }
    }
}
