/*
 * Binds one time option, showing its duration and price and mirroring its checked flag on three
 * views.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.SongTime
import xyl.yoa.app.databinding.ItemClassBoardTimeBinding

object ClassSongTimeOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val m = holder.getModel<SongTime>()
        val bd = holder.getBinding<ItemClassBoardTimeBinding>()
        // A songTime of 5 and songPrice of 20 show as "5分钟" and "20金币".
        bd.tvTime.text = "${m.songTime}分钟"
        bd.tvMoney.text = "${m.songPrice}金币"
        bd.tvTime.isSelected = m.checked
        bd.tvMoney.isSelected = m.checked
        bd.parent.isSelected = m.checked
    }
}
