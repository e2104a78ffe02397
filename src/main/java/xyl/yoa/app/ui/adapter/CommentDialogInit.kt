/*
 * Sets up the bottom comment input dialog once its views exist: it wires the send button, focuses
 * the text box, asks for the soft keyboard, and hides the keyboard again when the dialog closes.
 * CommentDialogInit serves replies to a top-level FriendCommentData and sends through
 * CommentSendHandler. CommentReplyDialogInit does the same for a palRemarkslistData. Both need the
 * dialog layout to contain et_barrage and tv_send, because requireViewById throws if either is
 * missing.
 */
package xyl.yoa.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lalifa.extension.onClick
import per.goweii.layer.core.ktx.onDismiss
import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.api.palRemarkslistData

/**
 * 描述：评论弹窗初始化处理器
 */
class CommentDialogInit(
    private val activity: Activity,
    private val recyclerView: RecyclerView,
    private val modelData: FriendCommentData,
    private val photoId: String,
    private val callback: () -> Unit
) : (DialogLayer) -> Unit {

    override fun invoke(dialog: DialogLayer) {
        // 获取编辑框
        val editText = dialog.requireViewById<EditText>(R.id.et_barrage)

        // 设置发送按钮点击事件
        dialog.requireViewById<TextView>(R.id.tv_send).onClick(
            CommentSendHandler(editText, recyclerView, activity, dialog, modelData, photoId, callback)
        )

        // The OKPRFL_ logs trace the dialog's steps and print the edit text and the input
        // manager's state.
        Log.e("OKPRFL_","评论弹窗----2---"+editText)
        // ✅ 立即拉起键盘
        editText.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)

        // ✅ 兜底：如果没立刻弹出，在视图队列中再试一次
        editText.post {
            // Running again from the view's queue retries after pending layout and focus work, in
            // case the first showSoftInput was ignored because the window had no focus yet.
            editText.requestFocus()
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
        Log.e("OKPRFL_","评论弹窗----2")
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // isAcceptingText and isActive are read only to log whether the keyboard is bound at this
        // moment.
        Log.e("OKPRFL_","评论弹窗----8---"+imm.isAcceptingText())
        Log.e("OKPRFL_","评论弹窗----9--"+imm.isActive())

        // Hiding on dismiss covers every way the dialog closes, not only a close that follows a
        // send.
        dialog.onDismiss(KeyboardHideOnDismiss(activity))
    }

}

/**
 * Reply variant for a second-level comment; it shows the keyboard the same way but hands dismissal
 * to CommentDialogDismiss.
 */
internal class CommentReplyDialogInit(private val activity: Activity, private val recyclerView: RecyclerView, private val modelData: palRemarkslistData, private val photoId: String, private val callback: () -> Unit) : (DialogLayer) -> Unit {
    override fun invoke(dialog: DialogLayer) {
        val editText = dialog.requireViewById<EditText>(R.id.et_barrage)
        // The send handler gets dialog so a send can dismiss this dialog.
        dialog.requireViewById<TextView>(R.id.tv_send).onClick {
            // A new CommentSendClick is built on each tap and invoked at once with the tapped
            // view.
            CommentSendClick(
                editText = editText,
                recyclerView = recyclerView,
                activity = activity,
                dialog = dialog,
                modelData = modelData,
                photoId = photoId,
                callback = callback
            ).invoke(it)
        }
        Log.e("OKPRFL_","评论弹窗----2---"+editText)
        editText.requestFocus()
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        // Request the keyboard again once the view is laid out
        editText.post {
            editText.requestFocus()
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
        Log.e("OKPRFL_","评论弹窗----2")
        val inm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        Log.e("OKPRFL_","评论弹窗----8---"+inm.isAcceptingText)
        Log.e("OKPRFL_","评论弹窗----9--"+inm.isActive)
        dialog.onDismiss(CommentDialogDismiss(
            activity
        ))
    }
}
