/*
 * Confirm handler for a single-field input dialog. Non-empty text from etJob goes to callback, and
 * then the dialog is dismissed.
 */
package xyl.yoa.app.ext

import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.lalifa.extension.text
import per.goweii.layer.dialog.DialogLayer

class JobConfirmClick(
    private val etJob: EditText,
    private val titleStr: String,
    private val callback: (data: String) -> Unit,
    private val layer: DialogLayer,
) : (View) -> Unit {
    override fun invoke(it: View) {
        val weight = etJob.text()
        // An empty field only shows a toast, so nothing is sent and the dialog stays open.
        if (weight.isEmpty()) {
            ToastUtils.showShort("内容不能为空")
            return
        }
        etJob.setHint("请输入${titleStr}")
        callback(weight)
        layer.dismiss()
    }
}
