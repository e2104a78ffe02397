/*
 * Prepares an adapter for the time options by registering the item layout and its bind callback.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.SongTime

object ClassSongTimeSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Single mode means checking one option unchecks the one checked before.
        adapter.singleMode = true
        adapter.addType<SongTime>(R.layout.item_class_board_time)
        adapter.onBind(ClassSongTimeOnBind)
    }
}
