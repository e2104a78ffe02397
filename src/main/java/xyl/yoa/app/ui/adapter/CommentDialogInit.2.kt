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
import xyl.yoa.app.api.palRemarkslistData

/**
 * Runs when the reply dialog initializes. It wires the send button, raises the keyboard and
 * registers the dismiss hook.
 */
internal class CommentDialogInit(private val activity: Activity, private val recyclerView: RecyclerView, private val modelData: palRemarkslistData, private val photoId: String, private val callback: () -> Unit) : (DialogLayer) -> Unit {
    override fun invoke(p1: DialogLayer) {
        val editText = p1.requireViewById<EditText>(R.id.et_barrage)
        // The send handler gets p1 so a send can dismiss this dialog.
        p1.requireViewById<TextView>(R.id.tv_send).onClick {
            CommentSendClick(
                editText = editText,
                recyclerView = recyclerView,
                activity = activity,
                dialog = p1,
                modelData = modelData,
                photoId = photoId,
                callback = callback
            ).invoke(it)
        }
        Log.e("OKPRFL_","评论弹窗----2---"+editText)
        editText.requestFocus()
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This first request can be ignored before the view is laid out. The posted retry below
        // covers that case.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        // Request the keyboard again once the view is laid out
        editText.post {
            editText.requestFocus()
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
        Log.e("OKPRFL_","评论弹窗----2")
        // inm is read only for the log lines below.
        val inm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        Log.e("OKPRFL_","评论弹窗----8---"+inm.isAcceptingText)
        Log.e("OKPRFL_","评论弹窗----9--"+inm.isActive)
        // The dismiss hook hides the keyboard however the dialog closes, including by touching
        // outside it.
        p1.onDismiss(CommentDialogDismiss(
            activity
        ))
    }
}
