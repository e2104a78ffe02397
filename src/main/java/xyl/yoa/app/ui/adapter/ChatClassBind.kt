/*
 * Fills in one chat row for a BRV BindingAdapter. ChatClassItemType picks the holder's
 * itemViewType from the message type and the sender, and here that view type decides which
 * generated binding to fetch and which views to set. Most branches parse the record's msgContent
 * JSON into MessageData to get the text, sender name, image or gift fields. The avatar, time and
 * read flag come from the record itself. The object holds no state, so one instance serves every
 * bind, and a layout id with no branch leaves the row unchanged.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.getFormatTime
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.loadFile
import com.lalifa.utils.GsonUtil
import xyl.yoa.app.R
import xyl.yoa.app.api.ChatRecordListData
import xyl.yoa.app.api.MessageData
import xyl.yoa.app.databinding.ItemChatMessageMineBinding
import xyl.yoa.app.databinding.ItemChatMessageMineGiftBinding
import xyl.yoa.app.databinding.ItemChatMessageMinePicBinding
import xyl.yoa.app.databinding.ItemChatMessageMineVoiceBinding
import xyl.yoa.app.databinding.ItemChatMessageOtherClassBinding
import xyl.yoa.app.databinding.ItemChatMessageOtherGiftBinding
import xyl.yoa.app.databinding.ItemChatMessageOtherPicClassBinding
import xyl.yoa.app.databinding.ItemChatMessageOtherVoiceClassBinding

object ChatClassBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Every model is read as ChatRecordListData, and each branch requests the binding class
        // generated for its own layout, so the view type and the binding must stay paired.
        val record = holder.getModel<ChatRecordListData>()
        when (holder.itemViewType) {
            R.layout.item_chat_message_other_class -> {
                val tb = holder.getBinding<ItemChatMessageOtherClassBinding>()
                // For incoming text, the sender name and message come from the parsed JSON, while
                // the avatar and time come from the record fields.
                val data = GsonUtil.json2Obj(record.msgContent, MessageData::class.java)
                tb.tvName.text = data.fromUserName
                tb.tvMessage.text = data.message
                tb.ivAvatar.load(record.avatar)
                tb.tvTime.text = record.createTime.getFormatTime()
            }

            R.layout.item_chat_message_other_voice_class -> {
                val tb = holder.getBinding<ItemChatMessageOtherVoiceClassBinding>()
                // Incoming voice rows parse msgContent only for the sender name, and no audio
                // field is bound here.
                val data = GsonUtil.json2Obj(record.msgContent, MessageData::class.java)
                tb.tvName.text = data.fromUserName
                tb.ivAvatar.load(record.avatar)
                tb.tvTime.text = record.createTime.getFormatTime()
            }

            R.layout.item_chat_message_other_pic_class -> {
                val tb = holder.getBinding<ItemChatMessageOtherPicClassBinding>()
                val data = GsonUtil.json2Obj(record.msgContent, MessageData::class.java)
                tb.tvName.text = data.fromUserName
                // Incoming pictures always go through load(), unlike the mine picture branch,
                // which also accepts local file paths.
                tb.ivPic.load(data.imageUrl)
                tb.ivAvatar.load(record.avatar)
                tb.tvTime.text = record.createTime.getFormatTime()
            }

            R.layout.item_chat_message_other_gift -> {
                val tb = holder.getBinding<ItemChatMessageOtherGiftBinding>()
                val data = GsonUtil.json2Obj(record.msgContent, MessageData::class.java)
                tb.tv0.text = "送出了${data.giftType}"
                // The gift name and count are joined with a multiplication sign, so giftType
                // "Rose" and giftCount 3 show as "Rose×3".
                tb.tvGiftName.text = "${data.giftType}×${data.giftCount}"
                tb.ivCover.load(data.imageUrl)
                tb.ivAvatar.load(record.avatar)
                tb.tvTime.text = record.createTime.getFormatTime()
            }


            R.layout.item_chat_message_mine -> {
                val tb = holder.getBinding<ItemChatMessageMineBinding>()
                val data = GsonUtil.json2Obj(record.msgContent, MessageData::class.java)
                tb.tvMessage.text = data.message
                tb.ivAvatar.load(record.avatar)
                // Only a sendUserReaded of exactly "1" counts as read, and any other value,
                // including "0" or null, selects the unread state and label.
                tb.tvReadState.isSelected = record.sendUserReaded == "1"
                tb.tvReadState.text = if (record.sendUserReaded == "1") "已读" else "未读"
                // The read-state label is set up and then hidden, so mine rows show no read state
                // on screen.
                tb.tvReadState.gone()
                tb.tvTime.text = record.createTime.getFormatTime()
            }

            R.layout.item_chat_message_mine_voice -> {
                // Mine voice rows never parse msgContent, and only the avatar, read state and time
                // are bound.
                val tb = holder.getBinding<ItemChatMessageMineVoiceBinding>()
                tb.ivAvatar.load(record.avatar)
                tb.tvReadState.isSelected = record.sendUserReaded == "1"
                tb.tvReadState.text = if (record.sendUserReaded == "1") "已读" else "未读"
                tb.tvReadState.gone()
                tb.tvTime.text = record.createTime.getFormatTime()
            }

            R.layout.item_chat_message_mine_pic -> {
                val tb = holder.getBinding<ItemChatMessageMinePicBinding>()
                val data = GsonUtil.json2Obj(record.msgContent, MessageData::class.java)
                // Remote images load by URL, local ones from file
                if (data.imageUrl.startsWith("http")) {
                    tb.ivPic.load(data.imageUrl)
                } else {
                    tb.ivPic.loadFile(data.imageUrl)
                }
                tb.ivAvatar.load(record.avatar)
                tb.tvReadState.isSelected = record.sendUserReaded == "1"
                tb.tvReadState.text = if (record.sendUserReaded == "1") "已读" else "未读"
                tb.tvReadState.gone()
                tb.tvTime.text = record.createTime.getFormatTime()
            }

            R.layout.item_chat_message_mine_gift -> {
                val tb = holder.getBinding<ItemChatMessageMineGiftBinding>()
                val data = GsonUtil.json2Obj(record.msgContent, MessageData::class.java)
                // This branch uses the same caption and gift-name format as the incoming gift
                // branch, plus the read-state handling of mine rows.
                tb.tv0.text = "送出了${data.giftType}"
                tb.tvGiftName.text = "${data.giftType}×${data.giftCount}"
                tb.ivCover.load(data.imageUrl)
                tb.ivAvatar.load(record.avatar)
                tb.tvReadState.isSelected = record.sendUserReaded == "1"
                tb.tvReadState.text = if (record.sendUserReaded == "1") "已读" else "未读"
                tb.tvReadState.gone()
                tb.tvTime.text = record.createTime.getFormatTime()
            }
        }
    }
}
