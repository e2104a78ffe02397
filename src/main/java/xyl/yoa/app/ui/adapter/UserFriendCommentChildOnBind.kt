/*
 * Binds a comment row and sets up its nested reply list. It builds the name as "replier 回复 name
 * from friendCommentData" and fills in the content, avatar, time and likes. It then sets up an
 * adapter on recChildComment, gives it the comment's palRemarkslist, and sends fast clicks on
 * reply, like, tip-off and delete to a CommentItemFastClick that shares the activity, list, photo
 * id, callback and that adapter. Ownership decides whether delete or tip-off is shown.
 */
package xyl.yoa.app.ui.adapter

import android.app.Activity
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lalifa.extension.appendSpan
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.databinding.ItemUserCommentBinding

class UserFriendCommentChildOnBind(
    private val userId: String,
    private val photoId: String,
    private val friendCommentData: FriendCommentData,
    private val activity: Activity,
    private val recyclerView: RecyclerView,
    private val callback: () -> Unit
) : ((BindingAdapter.BindingViewHolder) -> Unit) {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<FriendCommentData>()
        val binding = holder.getBinding<ItemUserCommentBinding>()
        binding.tvUserName.text = item.replyUserName
        // The click handler passed here is the no-op handler, so tapping " 回复 " does nothing.
        binding.tvUserName.appendSpan(
            " 回复 ",
            color = Color.parseColor("#005EAD"),
            onSpanClick = UserFriendCommentChildMemorysSpanClick
        )
        binding.tvUserName.append(friendCommentData.replyUserName)
        binding.tvContent.text = item.remarksContent
        binding.ivAvatar.load(item.replyUserImg)
        binding.tvTime.text = item.setTime
        binding.tvLike.text = item.praiseNum.toString()
        // Called on every bind with the current item, so the nested list is set up for whichever
        // comment this recycled holder now shows.
        val adapter = binding.recChildComment.userFriendCommentChild2(item, userId, photoId)
        adapter.models = item.palRemarkslist
        adapter.onFastClick(
            R.id.tv_reply, R.id.tv_like, R.id.tv_tip_off,
            R.id.tv_delete,
            block = CommentItemFastClick(
                activity = activity,
                commentData = item,
                recyclerView = recyclerView,
                photoId = photoId,
                callback = callback,
                adapter = adapter
            )
        )
        // Same rule as the reply rows: a matching id shows delete, any other id shows tip-off.
        if (userId == item.remarkUserId) {
            binding.tvDelete.visible()
            binding.tvTipOff.gone()
        } else {
            binding.tvDelete.gone()
            binding.tvTipOff.visible()
        }
    }
}
