/*
 * Initialize callback for a dialog that does nothing with the layer.
 */
package xyl.yoa.app.ext

import per.goweii.layer.dialog.DialogLayer

internal object BindSuccessInitialize : (DialogLayer) -> Unit {
    override fun invoke(dialog: DialogLayer) {
    }
}
