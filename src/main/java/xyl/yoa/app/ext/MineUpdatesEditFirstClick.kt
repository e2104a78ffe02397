/*
 * Passes "0" to the callback while the dialog is still open, then dismisses it; the second handler
 * passes "1".
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

internal class MineUpdatesEditFirstClick(
    private val callback: (String) -> Unit,
    private val layer: DialogLayer
) : (View) -> Unit {
    override fun invoke(it: View) {
        callback("0")
        layer.dismiss()
    }
}
