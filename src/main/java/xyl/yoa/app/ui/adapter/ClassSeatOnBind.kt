/*
 * Binds one seat item, with the seat model driving the item's visibility, name, icon and name
 * colour; the RecyclerView supplies resources.
 */
package xyl.yoa.app.ui.adapter

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.databinding.ItemClassSeatBinding

class ClassSeatOnBind(private val classSeatList: RecyclerView) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val m = holder.getModel<ClassSeats>()
        val bd = holder.getBinding<ItemClassSeatBinding>()
        val layout = classSeatList
        // INVISIBLE rather than GONE keeps the cell's space, so hidden seats leave their slot in
        // place.
        if (m.isHide) {
            bd.parent.visibility = View.INVISIBLE
        } else {
            bd.parent.visibility = View.VISIBLE
        }
        // Only status 3 shows the name and the seat icon; other statuses clear the text so a
        // recycled view keeps no old name.
        if (m.seatSts == 3) {
            bd.tvName.text = m.seatName
            bd.ivSeat.setImageDrawable(layout.resources.getDrawable(R.mipmap.ic_class_seat))
        } else {
            bd.tvName.text = ""
            bd.ivSeat.setImageDrawable(layout.resources.getDrawable(R.mipmap.ic_class_seat_none))
        }
        // Both branches set a colour, so a recycled view never keeps the highlight colour.
        if (m.userId == "187") {
            bd.tvName.setTextColor(Color.parseColor("#FFD700"))
        } else {
            bd.tvName.setTextColor(Color.parseColor("#ff000000"))
        }
    }
}
