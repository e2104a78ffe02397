/*
 * Fills one top-level comment row from its FriendCommentData: author name, text, avatar, time and
 * like count. It then sets up the nested reply list under the row, with taps on reply, like,
 * report and delete routed to CommentItemClick. The activity, user id, photo id, callback and
 * RecyclerView given at construction are passed on, so actions started from this row act on the
 * same photo and screen.
 */
package xyl.yoa.app.ui.adapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.databinding.ItemUserCommentBinding

/**
 * 描述：评论列表项绑定处理器
 */
class CommentBind(
    private val activity: Activity,
    private val userId: String,
    private val photoId: String,
    private val callback: () -> Unit,
    private val recyclerView: RecyclerView
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<FriendCommentData>()
        val binding = holder.getBinding<ItemUserCommentBinding>()

        binding.tvUserName.text = model.replyUserName // 用户昵称或者姓名
        binding.tvContent.text = model.remarksContent // 评论内容
        binding.ivAvatar.load(model.replyUserImg) // 用户头像
        binding.tvTime.text = model.setTime // 评论时间

        // The nested list takes its rows from the comment's revertInfo, and the outer callback is
        // forwarded to it.
        val adapter =
            binding.recChildComment.userFriendCommentChild(model, activity, userId, photoId) { callback() }.apply {
                models = model.revertInfo
                onFastClick(
                    R.id.tv_reply,
                    R.id.tv_like,
                    R.id.tv_tip_off,
                    R.id.tv_delete,
                    block = CommentItemClick(
                        activity,
                        model,
                        recyclerView,
                        photoId,
                        callback,
                        this
                    )
                )
            }

        // Delete and report never show together: the comment's author (userId equal to
        // remarkUserId) sees only delete, and everyone else sees only report.
        if (userId == model.remarkUserId) binding.tvDelete.visible() else binding.tvDelete.gone()
        if (userId == model.remarkUserId) binding.tvTipOff.gone() else binding.tvTipOff.visible()

        binding.tvLike.text = model.praiseNum.toString()

    }


}
