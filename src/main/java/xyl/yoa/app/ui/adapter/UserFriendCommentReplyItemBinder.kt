/*
 * Binds one reply row from the holder's palRemarkslistData. The name line shows the reply's name,
 * a colored " 回复 ", then the constructor's friendCommentData name, followed by content, avatar,
 * time and like count.
 */
package xyl.yoa.app.ui.adapter

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.lalifa.extension.appendSpan
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.api.FriendCommentData
import xyl.yoa.app.api.palRemarkslistData
import xyl.yoa.app.databinding.ItemUserCommentBinding

internal class UserFriendCommentReplyItemBinder(
    private val userId: String,
    private val friendCommentData: FriendCommentData
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<palRemarkslistData>()

        val binding = holder.getBinding<ItemUserCommentBinding>()

        binding.tvUserName.apply {
            // 设置普通文本
            this.text = model.replyUserName

            // 获取已有文本并匹配增加
            appendSpan(" 回复 ", color = Color.parseColor("#005EAD")) {

            }
            append(friendCommentData.replyUserName)
        }
        binding.tvContent.text = model.remarksContent
        binding.ivAvatar.load(model.replyUserImg)
        binding.tvTime.text = model.setTime
        binding.tvLike.text = "${model.praiseNum}"

        // The reply button is always hidden, so a reply cannot be answered from this row.
        binding.tvReply.gone()

        // Delete stays hidden in both branches; report shows only when userId is not the reply's
        // author.
        when {
            userId == model.remarkUserId -> {
                binding.tvDelete.gone()
                binding.tvTipOff.gone()
            }
            else -> {
                binding.tvDelete.gone()
                binding.tvTipOff.visible()
            }
        }
    }
}
