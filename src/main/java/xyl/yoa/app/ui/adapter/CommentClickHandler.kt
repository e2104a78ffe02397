/*
 * Handles taps on the views inside one comment row of a BindingAdapter list, choosing an action by
 * the tapped view id. The report action opens another screen for the comment's author. The reply
 * action opens a bottom dialog whose send button posts a reply and runs the callback when the
 * server answers 200. The delete action asks for confirmation, deletes on the server and then
 * removes the row from the adapter. Network calls run in scopeNetLife bound to recyclerView, so
 * they belong to that view's lifecycle.
 */
package xyl.yoa.app.ui.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.onClick
import com.lalifa.extension.removeAt
import com.lalifa.extension.text
import per.goweii.layer.core.ktx.onDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.api.addPhotoRemarksMemorys
import xyl.yoa.app.api.deletePhotoComment
import xyl.yoa.app.api.palRemarkslistData
import xyl.yoa.app.ext.jumpToTipOffActivity
import xyl.yoa.app.ext.showClearConfirmDialog

/**
 * Being a Function2 of holder and view id lets an instance be passed wherever BRV expects a
 * child-click lambda. The author id comes from comment, while reply and delete use the row's own
 * model; callback is run only after a successful reply.
 */
class CommentClickHandler(
    private val activity: Activity,
    private val comment: FriendCommentData,
    private val recyclerView: RecyclerView,
    private val callback: () -> Unit,
    private val photoId: String,
    private val adapter: BindingAdapter
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // The model is read from the tapped holder, so reply and delete always act on the tapped
        // row. A view id not matched below falls through and does nothing.
        val item = holder.getModel<palRemarkslistData>()
        when (viewId) {
            // The constant 1 and the author id are passed through unchanged.
            R.id.tv_tip_off -> activity.jumpToTipOffActivity(1, comment.remarkUserId)
            R.id.tv_reply -> {
                DialogLayer(activity)
                    .contentView(R.layout.pop_comment_edit)
                    .cancelableOnTouchOutside(true)
                    .gravity(Gravity.BOTTOM)
                    .backgroundDimDefault()
                    .addInputMethodCompat(true)
                    .onInitialize {
                        val editComment = requireViewById<EditText>(R.id.et_barrage)
                        requireViewById<TextView>(R.id.tv_send).onClick {
                            val commentStr = editComment.text()
                            // Sending empty text returns before any request is made, and the
                            // dialog stays open so the user can type.
                            if (commentStr.isEmpty()) {
                                ToastUtils.showShort("内容不能为空")
                                return@onClick
                            }
                            // The request is only launched here. Hiding the keyboard and
                            // dismissing the dialog run right away, not after the response, so the
                            // dialog closes whatever the result.
                            recyclerView.scopeNetLife {
                                recyclerView.scopeNetLife {
                                    val result = addPhotoRemarksMemorys(
                                        content = commentStr,
                                        remarksId = item.remarksId
                                    )
                                    if (result.code == 200)
                                        callback()
                                }
                            }
                            activity.hideKeyboard(editComment)
                            dismiss()
                        }

                        // Request focus and show the soft keyboard now and again once the view is laid out
                        Log.e("OKPRFL_", "评论弹窗----2---$editComment")
                        editComment.requestFocus()
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .showSoftInput(editComment, InputMethodManager.SHOW_IMPLICIT)
                        editComment.post {
                            editComment.requestFocus()
                            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .showSoftInput(editComment, InputMethodManager.SHOW_IMPLICIT)
                        }
                        Log.e("OKPRFL_", "评论弹窗----2")
                        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        Log.e("OKPRFL_", "评论弹窗----8---" + manager.isAcceptingText)
                        Log.e("OKPRFL_", "评论弹窗----9--" + manager.isActive)
                        // The keyboard is hidden for every dismissal, including a touch outside
                        // the dialog, not only after send.
                        onDismiss {
                            KeyboardUtils.hideSoftInput(activity)
                            Log.e("OKPRFL_", "评论弹窗----3")
                        }
                    }
                    .show()
            }
            R.id.tv_like -> {

            }
            R.id.tv_delete -> {
                activity.showClearConfirmDialog("确认删除该评论？") {
                    recyclerView.scopeNetLife {
                        // The delete call needs both the comment's remarksId and the photoId the
                        // handler was built with.
                        val result = deletePhotoComment(item.remarksId, photoId)
                        if (result.code == 200) {
                            // The row is removed only on code 200, at the deleted model's current
                            // position in the list.
                            val position = adapter.models?.indexOfFirst { it === item } ?: -1
                            if (position >= 0) adapter.removeAt(position)
                        }
                    }
                }

            }
        }
    }
}
