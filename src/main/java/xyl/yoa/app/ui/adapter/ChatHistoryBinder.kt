/*
 * Binds one chat history row by parsing the record's JSON message content into MessageData for the
 * text, and takes the avatar, nickname and formatted creation time straight from the record.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.getFormatTime
import com.lalifa.extension.load
import com.lalifa.utils.GsonUtil
import xyl.yoa.app.api.ChatRecordListData
import xyl.yoa.app.api.MessageData
import xyl.yoa.app.databinding.ItemChatMessageHistoryBinding

object ChatHistoryBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ChatRecordListData>()
        val binding = holder.getBinding<ItemChatMessageHistoryBinding>()
        // The content is parsed again on every bind, and nothing is cached back onto the model.
        val data = GsonUtil.json2Obj(model.msgContent, MessageData::class.java)
        binding.tvMessage.text = data.message
        binding.ivAvatar.load(model.avatar)
        binding.tvTime.text = model.createTime.getFormatTime()
        binding.tvName.text = model.nickName
    }
}
