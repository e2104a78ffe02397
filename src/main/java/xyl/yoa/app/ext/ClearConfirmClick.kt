/*
 * Confirm handler that dismisses the dialog first and then passes the fixed string "0" to
 * callback.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

class ClearConfirmClick(
    private val layer: DialogLayer,
    private val callback: (data: String) -> Unit,
) : (View) -> Unit {
    override fun invoke(it: View) {
        layer.dismiss()
        callback("0")
    }
}
