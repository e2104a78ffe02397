/*
 * Click handler that passes a new, default GiftData to the callback rather than a chosen gift,
 * then dismisses the dialog.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.api.api.GiftData

/**
 * 弹窗点击事件
 */
internal class ChatGiftItemCallback(private val callback: (GiftData) -> Unit, private val layer: DialogLayer) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        callback(GiftData())
        layer.dismiss()
    }
}
