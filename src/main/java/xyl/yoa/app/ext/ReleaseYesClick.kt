/*
 * Dismisses the dialog first, then reports "1" to the callback.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

internal class ReleaseYesClick(val layer: DialogLayer, val callback: (String) -> Unit) : (View) -> Unit {
    override fun invoke(v: View) {
        layer.dismiss()
        callback.invoke("1")
    }
}
