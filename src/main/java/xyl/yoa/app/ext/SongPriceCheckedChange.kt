/*
 * Checked-change handler that writes the new checked state onto the SongTime model at that
 * position and redraws only that item; fromUser is ignored.
 */
package xyl.yoa.app.ext

import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.SongTime

class SongPriceCheckedChange(private val adapter: BindingAdapter) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, isChecked: Boolean, fromUser: Boolean) {
        val songTime: SongTime = adapter.getModel(position)
        songTime.checked = isChecked
        adapter.notifyItemChanged(position)
    }
}
