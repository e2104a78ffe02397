/*
 * Saves the received adapter into a shared reference, which GiftPagesLoader later reads to set
 * page models.
 */
package xyl.yoa.app.ext

import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

class GiftAdapterSetter(private val adapter: Ref.ObjectRef<BindingAdapter?>) :
    (BindingAdapter) -> Unit {
    override fun invoke(bindingAdapter: BindingAdapter) {
        adapter.element = bindingAdapter
    }
}
