package xyl.yoa.app.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.text
import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.api.FriendCommentData

/**
 * 描述：评论弹窗发送按钮点击处理器
 */
class CommentSendHandler(
    private val editText: EditText,
    private val recyclerView: RecyclerView,
    private val activity: Activity,
    private val dialogLayer: per.goweii.layer.dialog.DialogLayer,
    private val modelData: FriendCommentData,
    private val photoId: String,
    private val callback: () -> Unit
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Empty input only shows a toast; the dialog stays open and the callback is skipped.
        if (editText.text().isEmpty()) {
            ToastUtils.showShort("内容不能为空")
            return
        }
        // The reply is sent in a scope bound to the RecyclerView's lifecycle, and the callback runs
        // once it is accepted; the dismissal below does not wait for it.
        addFriendComment(recyclerView, modelData, photoId, editText.text(), callback)
        activity.hideKeyboard(editText)
        dialogLayer.dismiss()
    }

}
