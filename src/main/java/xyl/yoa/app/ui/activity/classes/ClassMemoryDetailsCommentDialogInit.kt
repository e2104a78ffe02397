/*
 * Builds the comment input dialog for a memory's details page. When the send button is tapped,
 * non-empty text is posted as a remark against modelData's remarksId, and the screen's list is
 * refreshed on success. The input is focused and the soft keyboard is requested, and the keyboard
 * is hidden again whenever the layer is dismissed. The layer passed in is expected to contain the
 * et_barrage and tv_send views.
 */
package xyl.yoa.app.ui.activity.classes

import android.content.Context
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.utils.scopeNetLife
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import per.goweii.layer.core.ktx.onDismiss
import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.api.addPhotoRemarksMemorys
import xyl.yoa.app.databinding.ActivityClassMemoryDetailsBinding

class ClassMemoryDetailsCommentDialogInit(
    private val activity: ClassMemoryDetailsActivity,
    private val modelData: FriendCommentData,
    private val binding: ActivityClassMemoryDetailsBinding
) : (DialogLayer) -> Unit {

    override fun invoke(layer: DialogLayer) {
        val editText = layer.requireViewById<EditText>(R.id.et_barrage)
        val view = layer.requireViewById<TextView>(R.id.tv_send)
        view.onClick {
            val commentText = editText.text()
            // Empty input only shows a short toast. Nothing is sent and the dialog stays open.
            if (commentText.isEmpty()) {
                ToastUtils.showShort("内容不能为空")
            } else {
                // The request runs in the activity's lifecycle scope rather than the dialog's, so
                // it keeps going after the dismiss below. The keyboard is hidden and the dialog
                // closed at once, without waiting for the response.
                activity.scopeNetLife {
                    val bean = addPhotoRemarksMemorys(content = commentText, remarksId = modelData.remarksId)
                    // Only a response code of 200 refreshes the list. A null response or any other
                    // code leaves the screen unchanged, with no message.
                    if (bean?.code == 200) {
                        binding!!.included.refreshLayout.refresh()
                    }
                }
                activity.hideKeyboard(editText)
                layer.dismiss()
            }
        }
        Log.e("OKPRFL_", "评论弹窗----2---" + editText)
        // The first keyboard request happens while the dialog is still being set up, so the system
        // may ignore it.
        editText.requestFocus()
        val manager: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        // Request the keyboard again once the view is attached
        editText!!.post(Runnable {
            editText.requestFocus()
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)!!.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        })

        Log.e("OKPRFL_", "评论弹窗----2")
        val im = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        Log.e("OKPRFL_", "评论弹窗----8---" + im.isAcceptingText())
        Log.e("OKPRFL_", "评论弹窗----9--" + im.isActive())
        // This runs on every kind of dismissal, including a back press or an outside tap, not just
        // after sending.
        layer.onDismiss {
            KeyboardUtils.hideSoftInput(activity)
            Log.e("OKPRFL_", "评论弹窗----3")
        }
    }
}
