/*
 * Copies a row's new checked state into its BoardData and redraws that row. For example,
 * unchecking position 2 sets that model's checked to false.
 */
package xyl.yoa.app.ext

import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.BoardData

class BoardTimeItemChecked(
    private val adapter: BindingAdapter,
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean, isAllChecked: Boolean) {
        (adapter.getModel<BoardData>(position)).checked = checked
        adapter.notifyItemChanged(position)
    }
}
