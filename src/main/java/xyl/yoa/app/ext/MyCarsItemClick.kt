/*
 * Item click handler that checks the tapped car row, using the holder's layoutPosition as the
 * adapter index.
 */
package xyl.yoa.app.ext

import com.drake.brv.BindingAdapter

class MyCarsItemClick(
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        adapter.setChecked(holder.layoutPosition, true)
    }
}
