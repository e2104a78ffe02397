/*
 * On tap, closes the dialog first and then runs callback.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

class OneBtnDialogClickListener(private val dialog:DialogLayer, private val callback:()->Unit):(View)->Unit{
    override fun invoke(view: View) {
        dialog.dismiss()
        callback()
    }
}
