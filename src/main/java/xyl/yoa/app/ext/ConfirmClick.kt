/*
 * Confirm handler that calls callback with an empty string and then dismisses the dialog.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

class ConfirmClick(
    private val callback: (data: String) -> Unit,
    private val layer: DialogLayer,
) : (View) -> Unit {
    override fun invoke(it: View) {
        callback("")
        layer.dismiss()
    }
}
