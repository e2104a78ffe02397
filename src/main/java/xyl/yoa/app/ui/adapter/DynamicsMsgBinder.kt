/*
 * Binds one new-comment message row from a getRemarksNewBean. It shows the replier's avatar and
 * name, the comment text and its time. Each value goes straight into its view, with no fallback
 * for empty values.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.load
import xyl.yoa.app.api.api.getRemarksNewBean
import xyl.yoa.app.databinding.ItemDynamicsNewMsgBinding

internal val DynamicsMsgBinder: BindingAdapter.BindingViewHolder.() -> Unit = {
    val model = getModel<getRemarksNewBean>()
    val binding = getBinding<ItemDynamicsNewMsgBinding>()

    //头像
    binding.ivAvatar.load(model.replyUserImg)

    //评论人的名称
    binding.tvUserName.text = model.replyUserName

    //评论内容
    binding.tvContent.text = model.remarksContent

    //评论时间
    binding.tvTime.text = model.setTime
}
