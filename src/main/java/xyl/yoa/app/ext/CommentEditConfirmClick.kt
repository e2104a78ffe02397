/*
 * Confirm handler for a comment input dialog. Non-empty text is passed to callback, then the soft
 * keyboard tied to editText is hidden and the dialog is dismissed.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.text
import per.goweii.layer.dialog.DialogLayer

class CommentEditConfirmClick(
    private val editText: EditText,
    private val callback: (data: String) -> Unit,
    private val activity: Activity,
    private val layer: DialogLayer,
) : (View) -> Unit {
    override fun invoke(it: View) {
        val weight = editText.text()
        // Empty input only shows a toast and returns, so the dialog stays open and callback is not
        // called.
        if (weight.isEmpty()) {
            ToastUtils.showShort("内容不能为空")
            return
        }
        callback(weight)
        activity.hideKeyboard(editText)
        layer.dismiss()
    }
}
