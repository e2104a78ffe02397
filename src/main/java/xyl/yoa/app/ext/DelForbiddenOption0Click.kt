/*
 * Handles a dialog click by passing "0" to the callback and then dismissing the dialog layer.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

internal class DelForbiddenOption0Click(
    private val callback: (String) -> Unit,
    private val layer: DialogLayer
) : (View) -> Unit {
    override fun invoke(it: View) {
        callback("0")
        layer.dismiss()
    }


}
