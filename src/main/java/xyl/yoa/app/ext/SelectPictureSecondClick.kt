/*
 * Click handler that passes the clicked view to the callback and then dismisses the dialog layer,
 * so the callback runs while the layer is still shown.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

class SelectPictureSecondClick(
    private val callback: (View) -> Unit,
    private val layer: DialogLayer
) : (View) -> Unit {
    override fun invoke(it: View) {
        callback(it)
        layer.dismiss()
    }
}
