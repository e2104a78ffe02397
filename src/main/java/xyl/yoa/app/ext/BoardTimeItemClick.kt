/*
 * Item click handler that marks the clicked BoardData row as checked, finding it by the holder's
 * modelPosition.
 */
package xyl.yoa.app.ext

import com.drake.brv.BindingAdapter

class BoardTimeItemClick(
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        adapter.setChecked(holder.modelPosition, true)
    }
}
