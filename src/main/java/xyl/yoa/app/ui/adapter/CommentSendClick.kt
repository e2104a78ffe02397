/*
 * Send-button handler of the comment edit dialog. It reads the typed text and rejects empty input
 * with a toast. Otherwise it starts the send request in the RecyclerView's network scope, then
 * hides the keyboard and closes the dialog.
 */
package xyl.yoa.app.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.utils.scopeNetLife
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.text
import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.api.palRemarkslistData

internal class CommentSendClick(private val editText: EditText, private val recyclerView: RecyclerView, private val activity: Activity, private val dialog: DialogLayer, private val modelData: palRemarkslistData, private val photoId: String, private val callback: () -> Unit) : (View) -> Unit {
    override fun invoke(it: View) {
        val text = editText.text()
        if (text.isEmpty()) {
            ToastUtils.showShort("内容不能为空")
            // Returning here keeps the dialog and keyboard open, so the user can type and press
            // send again.
            return
        }
        // The request runs asynchronously, so the keyboard and dialog close right away without
        // waiting for the server's answer.
        recyclerView.scopeNetLife(
            block = CommentSendRequest(
                recyclerView = recyclerView,
                modelData = modelData,
                photoId = photoId,
                text = text,
                callback = callback
            )
        )
        activity.hideKeyboard(editText)
        dialog.dismiss()
    }
}
