/*
 * Click handler that dismisses the dialog layer first and only then reports "1" to the callback.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

class TwoConfirmPositiveClick(private val layer: DialogLayer, private val callback: (String) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        layer.dismiss()
        callback("1")
    }
}
