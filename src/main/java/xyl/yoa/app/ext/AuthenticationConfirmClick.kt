/*
 * Dismisses the dialog first and only then runs the callback, so the callback is invoked after
 * dismiss is requested.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

internal class AuthenticationConfirmClick(
    private val layer: DialogLayer,
    private val callback: () -> Unit
) : (View) -> Unit {
    override fun invoke(it: View) {
        layer.dismiss()
        callback()
    }
}
