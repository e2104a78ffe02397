/*
 * Passes "0" to the callback while the dialog is still open, then dismisses the dialog layer.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

internal class SetMsgForbiddenClick(
    private val callback: (String) -> Unit,
    private val layer: DialogLayer
) : (View) -> Unit {
    override fun invoke(it: View) {
        callback("0")
        layer.dismiss()
    }
}
