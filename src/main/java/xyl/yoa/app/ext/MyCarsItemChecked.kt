/*
 * Copies a row's new checked state into its MyCarData model and calls notifyItemChanged, so only
 * that row is rebound.
 */
package xyl.yoa.app.ext

import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.MyCarData

class MyCarsItemChecked(
    private val adapter: BindingAdapter,
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean, isAllChecked: Boolean) {
        (adapter.getModel<MyCarData>(position)).checked = checked
        adapter.notifyItemChanged(position)
    }
}
