/*
 * Passes "1" to the callback while the dialog is still open, then dismisses it; the first handler
 * passes "0".
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

internal class MineUpdatesEditSecondClick(
    private val callback: (String) -> Unit,
    private val layer: DialogLayer
) : (View) -> Unit {
    override fun invoke(it: View) {
        callback("1")
        layer.dismiss()
    }
}
