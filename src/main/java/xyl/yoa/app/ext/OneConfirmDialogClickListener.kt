/*
 * On tap, closes the dialog and then passes the fixed string "0" to callback.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

class OneConfirmDialogClickListener(
    private val dialog:DialogLayer,
    private val callback:(String)->Unit
):(View)->Unit{
    override fun invoke(view: View) {
        dialog.dismiss()
        callback("0")
    }
}
