/*
 * Confirm handler for a dialog that lists BoardData rows. It takes the first checked row, passes
 * it to callback, and then dismisses layer, so the callback runs before the dialog closes.
 */
package xyl.yoa.app.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.api.BoardData

class BoardTimeConfirmClick(
    private val recyclerView: RecyclerView,
    private val callback: (data: BoardData) -> Unit,
    private val layer: DialogLayer,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Reads the first checked model; does nothing when no item is checked.
        val args = recyclerView.bindingAdapter.getCheckedModels<BoardData>().firstOrNull() ?: return
        callback(args)
        layer.dismiss()
    }
}
