/*
 * Click handler that dismisses the dialog layer without calling any callback.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

internal class AddMessageDismiss(private val layer: DialogLayer) : Function1<View, Unit> {
    override fun invoke(view: View) {
        layer.dismiss()
    }
}
