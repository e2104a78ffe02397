/*
 * Stores the adapter's checked flag on the MyCarData at that position, then rebinds that row so it
 * draws the new state.
 */
package xyl.yoa.app.ext

import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.MyCarData

class HomeCarItemCheckedChange(
    private val adapter: BindingAdapter
):(Int,Boolean,Boolean)->Unit{
    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        adapter.getModel<MyCarData>(position).checked=checked
        adapter.notifyItemChanged(position)
    }
}
