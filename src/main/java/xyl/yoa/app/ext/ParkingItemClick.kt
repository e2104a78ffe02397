/*
 * Item click handler that marks the tapped parking price row as checked, finding it by the
 * holder's layoutPosition.
 */
package xyl.yoa.app.ext

import com.drake.brv.BindingAdapter

class ParkingItemClick(
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        adapter.setChecked(holder.layoutPosition, true)
    }
}
