/*
 * Long-press handler for list rows that does nothing with the holder or position.
 */
package xyl.yoa.app.xmpp

import com.drake.brv.BindingAdapter

object ChatXmppLongClickNoOp : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        position: Int
    ) {
    }
}
