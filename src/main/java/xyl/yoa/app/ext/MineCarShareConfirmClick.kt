/*
 * Dismisses the dialog before passing "0" to the callback, so the callback runs after dismiss is
 * requested.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

internal class MineCarShareConfirmClick(
    private val layer: DialogLayer,
    private val callback: (String) -> Unit
) : (View) -> Unit {
    override fun invoke(it: View) {
        layer.dismiss()
        callback("0")
    }
}
