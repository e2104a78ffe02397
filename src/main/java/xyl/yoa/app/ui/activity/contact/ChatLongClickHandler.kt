/*
 * Long-press handler for chat list items; invoking it has no effect.
 */
package xyl.yoa.app.ui.activity.contact

import com.drake.brv.BindingAdapter

object ChatLongClickHandler : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {}
}
