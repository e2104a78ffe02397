/*
 * Sets up the comment dialog: it wires the send button to post the typed text as a remark on the
 * current memory, and it forces the soft keyboard open. Instances are used wherever a
 * (DialogLayer) -> Unit is expected, so invoke runs with the layer whose views it looks up. A
 * successful post refreshes the details page's list, and dismissing the dialog by any route hides
 * the keyboard again.
 */
package xyl.yoa.app.ui.activity.classes

import android.content.Context
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.InputMethodManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.utils.scopeNetLife
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import per.goweii.layer.core.ktx.onDismiss
import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.R
import xyl.yoa.app.api.addPhotoRemarksMemorys
import xyl.yoa.app.databinding.ActivityClassMemoryDetailsBinding

class CommentDialogInitializer(private val activity: ClassMemoryDetailsActivity, private val binding: ActivityClassMemoryDetailsBinding) : (DialogLayer) -> Unit
{
    override fun invoke(dialogLayer: DialogLayer) {
        val et = dialogLayer.requireViewById<EditText>(R.id.et_barrage)
        val send = dialogLayer.requireViewById<TextView>(R.id.tv_send)
        send.onClick {
            if (et.text().isEmpty()) ToastUtils.showShort("内容不能为空") else {
                // The request runs in the activity's network scope, while the keyboard hides and
                // the dialog closes right away instead of waiting for the response.
                activity.scopeNetLife {
                    //评论
                    val memoryId = activity.model?.memoryId ?: return@scopeNetLife
                    val response = addPhotoRemarksMemorys(
                            memoryId, et.text().toString()
                    )
                    // Only response code 200 triggers the list refresh.
                    if (response.code == 200) {
                        binding.included.refreshLayout.refresh()
                    }
                }
                activity.hideKeyboard(et)
                dialogLayer.dismiss()

            }
        }
        Log.e("OKPRFL_", "评论弹窗----2---$et")
        et.requestFocus()
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(et, 1)
        // Focus and keyboard are requested again in a posted runnable, so this runs after the view
        // is laid out.
        et.post {
            et.requestFocus()
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(et, 1)
        }
        Log.e("OKPRFL_", "评论弹窗----2")
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        Log.e("OKPRFL_", "评论弹窗----8---" + imm.isAcceptingText)
        Log.e("OKPRFL_", "评论弹窗----9--" + imm.isActive)
        // This covers both the send path and any other way the dialog is closed.
        dialogLayer.onDismiss {
            KeyboardUtils.hideSoftInput(activity)
            Log.e("OKPRFL_", "评论弹窗----3")
        }
    }
}
