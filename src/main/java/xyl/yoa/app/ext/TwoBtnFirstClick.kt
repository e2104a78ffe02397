/*
 * Click handler that reports "0" to the callback and then dismisses the dialog layer, so the
 * callback runs before the layer closes.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

class TwoBtnFirstClick(private val callback: (String) -> Unit, private val layer: DialogLayer) : (View) -> Unit {
    override fun invoke(view: View) {
        callback("0")
        layer.dismiss()
    }
}
