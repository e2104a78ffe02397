/*
 * Adapter setup hook that registers nothing and leaves both the adapter and the list unchanged.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

object LoginBindPhoneTipSetup :(BindingAdapter, RecyclerView) -> Unit{
    override fun invoke(it: BindingAdapter, mRecyclerView: RecyclerView) {
    }
}
