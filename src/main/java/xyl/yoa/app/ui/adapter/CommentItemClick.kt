/*
 * Handles taps on a comment row's reply, like, report and delete buttons, choosing the action by
 * view id. Reply opens a bottom input dialog that CommentDialogInit initialises. Report opens the
 * tip-off screen for the comment's author. Delete asks for confirmation, then runs
 * DeleteCommentAction with the adapter given at construction.
 */
package xyl.yoa.app.ui.adapter

import android.app.Activity
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.ext.jumpToTipOffActivity
import xyl.yoa.app.ext.showClearConfirmDialog

/**
 * 描述：评论项点击事件处理器
 */
class CommentItemClick(
    private val activity: Activity,
    private val comment: FriendCommentData,
    private val recyclerView: RecyclerView,
    private val photoId: String,
    private val callback: () -> Unit,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        id: Int
    ) {
        // The comment acted on is the tapped row's model, not the comment passed to the
        // constructor.
        val model = holder.getModel<FriendCommentData>()
        when (id) {
            R.id.tv_reply -> {
                // 评论弹窗
                DialogLayer(activity).apply {
                    contentView(R.layout.pop_comment_edit)//布局
                    cancelableOnTouchOutside(true)
                    gravity(Gravity.BOTTOM)
                    backgroundDimDefault()
                    addInputMethodCompat(true)
                    onInitialize(
                        CommentDialogInit(activity, recyclerView, model, photoId, callback)
                    )
                    // show() comes last, so the layout, dim, gravity and initialise hook are all
                    // set before the dialog appears.
                    show()
                }
            }

            R.id.tv_like -> {

            }

            R.id.tv_tip_off -> {
                activity.jumpToTipOffActivity(1, model.remarkUserId)
            }

            R.id.tv_delete -> {
                // Deletion runs only through the confirm dialog's action.
                activity.showClearConfirmDialog(
                    "确认删除该评论？",
                    DeleteCommentAction(recyclerView, model, photoId, adapter)
                )
            }
        }
    }

}
