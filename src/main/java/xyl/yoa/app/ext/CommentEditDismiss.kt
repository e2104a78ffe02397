/*
 * Dismiss listener for the comment dialog that hides the soft keyboard bound to editText whenever
 * the layer closes, then writes an error-level log line.
 */
package xyl.yoa.app.ext

import android.util.Log
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import per.goweii.layer.dialog.DialogLayer

class CommentEditDismiss(
    private val editText: EditText,
) : (DialogLayer) -> Unit {
    override fun invoke(it: DialogLayer) {
        //关闭输入法
        KeyboardUtils.hideSoftInput(editText)
        Log.e("OKPRFL_", "评论弹窗----3")
    }
}
