/*
 * Handles a dialog click by passing "1" to the callback and then dismissing the dialog layer.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

internal class DelForbiddenOption1Click(
    private val callback: (String) -> Unit,
    private val layer: DialogLayer
) : (View) -> Unit {
    override fun invoke(it: View) {
        callback("1")
        layer.dismiss()
    }


}
