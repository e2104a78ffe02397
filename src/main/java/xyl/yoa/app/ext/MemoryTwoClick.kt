/*
 * Dialog option handler that reports type 2 to callback and then dismisses the dialog.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

class MemoryTwoClick(
    private val callback: (type: Int) -> Unit,
    private val layer: DialogLayer,
) : (View) -> Unit {
    override fun invoke(it: View) {
        callback(2)
        layer.dismiss()
    }
}
