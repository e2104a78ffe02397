/*
 * Stores the adapter it receives in a shared reference, which the gift data loader reads later.
 */
package xyl.yoa.app.ext

import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Ref

internal class ChatGiftAdapterSetter(private val adapter: Ref.ObjectRef<BindingAdapter?>) :
    Function1<BindingAdapter, Unit> {
    override fun invoke(bindingAdapter: BindingAdapter) {
        adapter.element = bindingAdapter
    }
}
