/*
 * Handles a dialog click by reporting an empty string to the callback and then dismissing the
 * dialog layer.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

internal class DangeanniuDialogClick(
    private val callback: (String) -> Unit,
    private val layer: DialogLayer
) : (View) -> Unit {
    override fun invoke(it: View) {
        callback("")
        layer.dismiss()
    }


}
