/*
 * Click handler for a dialog option: it passes "0" to the dialog callback and then dismisses the
 * dialog layer.
 */
package xyl.yoa.app.ext

import android.view.View
import per.goweii.layer.dialog.DialogLayer

/**
 * 弹窗点击事件
 */
internal class ChatClearMessageChoice0(private val dialogCallback: (String) -> Unit, private val layer: DialogLayer) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        dialogCallback("0")
        layer.dismiss()
    }
}
