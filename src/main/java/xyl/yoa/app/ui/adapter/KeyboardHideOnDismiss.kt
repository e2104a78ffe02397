/*
 * Dismiss listener that hides the soft keyboard from the activity's window and logs that the
 * dialog closed.
 */
package xyl.yoa.app.ui.adapter

import android.app.Activity
import android.util.Log
import com.blankj.utilcode.util.KeyboardUtils
import per.goweii.layer.dialog.DialogLayer

/**
 * 描述：键盘显示器隐藏处理器
 */
class KeyboardHideOnDismiss(private val activity: Activity) : (DialogLayer) -> Unit {

    override fun invoke(dialog: DialogLayer) {
        KeyboardUtils.hideSoftInput(activity)
        Log.e("OKPRFL_","评论弹窗----3")
    }

}
