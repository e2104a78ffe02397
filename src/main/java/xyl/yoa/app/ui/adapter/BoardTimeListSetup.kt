/*
 * Registers board-time items with a single-selection BRV adapter, each using the
 * item_class_board_time layout and bound by ClassBoardTimeListOnBind.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.BoardData

internal object BoardTimeListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        with(setup) {
            // With BRV's single mode on, checking one item unchecks the previous one.
            singleMode = true
            addType<BoardData>(R.layout.item_class_board_time)
            onBind(ClassBoardTimeListOnBind)
        }
    }
}
