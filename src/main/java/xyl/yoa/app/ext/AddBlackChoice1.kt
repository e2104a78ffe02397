/*
 * Click handler that passes "1" to the dialog callback and then dismisses the given dialog layer.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

internal class AddBlackChoice1(private val dialogCallback: (String) -> Unit, private val layer: DialogLayer) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        dialogCallback("1")
        layer.dismiss()
    }
}
