/*
 * Binds one nested reply row. It builds the name text as the replier's name, a blue " 回复 " span
 * and the name taken from the constructor's friendCommentData, then fills in the content, avatar,
 * time and like count. The reply button is hidden, and either delete or tip-off is shown depending
 * on whether the viewer wrote the reply.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.appendSpan
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import android.graphics.Color
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.api.palRemarkslistData
import xyl.yoa.app.databinding.ItemUserCommentBinding

class UserFriendCommentChild2OnBind(
    private val userId: String,
    private val friendCommentData: FriendCommentData
) : ((BindingAdapter.BindingViewHolder) -> Unit) {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<palRemarkslistData>()
        val binding = holder.getBinding<ItemUserCommentBinding>()
        binding.tvUserName.text = item.replyUserName
        // The span's click handler does nothing, so this inserted text only adds colour.
        binding.tvUserName.appendSpan(
            " 回复 ",
            color = Color.parseColor("#005EAD"),
            onSpanClick = UserFriendCommentChild2SpanClick
        )
        // Appended after the span, so with names A and B the text reads "A 回复 B".
        binding.tvUserName.append(friendCommentData.replyUserName)
        binding.tvContent.text = item.remarksContent
        binding.ivAvatar.load(item.replyUserImg)
        binding.tvTime.text = item.setTime
        binding.tvLike.text = item.praiseNum.toString()
        //这里的回复就不可用
        binding.tvReply.gone()
        // Equal ids show delete and hide tip-off; any other id does the reverse.
        if (userId == item.remarkUserId) {
            binding.tvDelete.visible()
            binding.tvTipOff.gone()
        } else {
            binding.tvDelete.gone()
            binding.tvTipOff.visible()
        }
    }
}
