/*
 * Passes a freshly built GiftData to the callback and closes the dialog, without checking any
 * selection.
 */
package xyl.yoa.app.ext

import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.api.api.GiftData

class EmptyGiftCallback(
    private val callback: (GiftData) -> Unit,
    private val dialog: DialogLayer
) : (android.view.View) -> Unit {
    override fun invoke(it: android.view.View) {
        callback.invoke(GiftData())
        dialog.dismiss()
    }
}
