/*
 * Handles an item click by marking the clicked row as checked in the adapter, using the holder's
 * layout position.
 */
package xyl.yoa.app.ext

import com.drake.brv.BindingAdapter

internal class MineCarRenewCheckClick(private val adapter: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        viewType: Int
    ) {
        adapter.setChecked(holder.layoutPosition, true)
    }
}
