/*
 * Handles taps on child views of a comment row and picks an action by view id. Reply opens a
 * bottom edit dialog, tip-off opens the report screen, and delete asks for confirmation first.
 * Each branch uses the row's palRemarkslistData model. The photo id, RecyclerView, callback and
 * adapter are passed on, so later requests run in the list's scope and the callback runs after a
 * successful reply.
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
import xyl.yoa.app.api.palRemarkslistData
import xyl.yoa.app.ext.jumpToTipOffActivity
import xyl.yoa.app.ext.showClearConfirmDialog

/**
 * Nothing here is stored for later taps. The reply dialog gets activity, list, photo id and
 * callback, and the delete confirm gets list, photo id and adapter.
 */
internal class CommentItemFastClick(private val activity: Activity, private val commentData: FriendCommentData, private val recyclerView: RecyclerView, private val photoId: String, private val callback: () -> Unit, private val adapter: BindingAdapter) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    /**
     * viewId is the id of the tapped child view inside the row; it chooses the branch below.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // The row model is read once and shared by the reply, tip-off and delete branches.
        val modelData = holder.getModel<palRemarkslistData>()
        //回复评论
        when (viewId) {
            // Each tap builds a new bottom dialog. The input-method compat flag makes it move with
            // the keyboard, and CommentReplyDialogInit wires its views.
            R.id.tv_reply ->
                DialogLayer(activity)
                    .contentView(R.layout.pop_comment_edit)
                    .cancelableOnTouchOutside(true)
                    .gravity(Gravity.BOTTOM)
                    .backgroundDimDefault()
                    .addInputMethodCompat(true) // 兼容AdjustResize模式
                    .onInitialize(
                        CommentReplyDialogInit(
                            activity, recyclerView, modelData, photoId, callback
                        )
                    ).show()
        //点赞评论
            R.id.tv_like -> {

            }
        //举报评论
            R.id.tv_tip_off -> activity.jumpToTipOffActivity(1, modelData.remarkUserId)
        //删除评论
            R.id.tv_delete -> activity.showClearConfirmDialog("确认删除该评论？", CommentDeleteConfirm(
                recyclerView = recyclerView,
                modelData = modelData,
                photoId = photoId,
                adapter = adapter
            ))
        }
    }
}
