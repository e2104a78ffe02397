/*
 * Item-click handler that marks the tapped row's model position as checked in the adapter; the Int
 * argument is not used.
 */
package xyl.yoa.app.ext

import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder

class SongPriceItemClick(private val adapter: BindingAdapter) : (BindingViewHolder, Int) -> Unit {
    override fun invoke(bindingViewHolder: BindingViewHolder, i: Int) {
        adapter.setChecked(bindingViewHolder.modelPosition, true)
    }
}
