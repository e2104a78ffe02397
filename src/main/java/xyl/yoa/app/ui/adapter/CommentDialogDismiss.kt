/*
 * Given a DialogLayer, hides the activity's soft keyboard and writes a debug log line; the dialog
 * argument itself is not used.
 */
package xyl.yoa.app.ui.adapter

import android.app.Activity
import android.util.Log
import com.blankj.utilcode.util.KeyboardUtils
import per.goweii.layer.dialog.DialogLayer

internal class CommentDialogDismiss(
    private val activity: Activity
) : (DialogLayer) -> Unit {

    override fun invoke(dialog: DialogLayer) {
        KeyboardUtils.hideSoftInput(activity)
        Log.e("OKPRFL_","评论弹窗----3")
    }
}
