/*
 * Handles a dialog click by reporting "2" to the callback, then dismissing the dialog layer.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

internal class MineCarDetailOption2Click(
    private val callback: (String) -> Unit,
    private val layer: DialogLayer
) : (View) -> Unit {
    override fun invoke(it: View) {
        callback("2")
        layer.dismiss()
    }

}
