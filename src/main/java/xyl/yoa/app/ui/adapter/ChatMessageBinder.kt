/*
 * Binds one chat row for a BRV adapter. The holder's view type is a layout resource id, and it
 * picks both the view binding and which fields of the ChatRecordListData model get filled. Every
 * branch sets the avatar and the formatted creation time. The current user's rows also add a read
 * or unread label. Text, picture and gift rows parse msgContent as MessageData JSON, while voice
 * rows never read it. A view type that matches no branch leaves the row unbound.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.getFormatTime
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
import xyl.yoa.app.databinding.ItemChatMessageOtherBinding
import xyl.yoa.app.databinding.ItemChatMessageOtherGiftBinding
import xyl.yoa.app.databinding.ItemChatMessageOtherPicBinding
import xyl.yoa.app.databinding.ItemChatMessageOtherVoiceBinding
import xyl.yoa.app.utils.UserManager

internal val ChatMessageBinder = { i: BindingAdapter.BindingViewHolder ->
    val item = i.getModel<ChatRecordListData>()
    when(i.itemViewType){
        R.layout.item_chat_message_other -> {

            val binding = i.getBinding<ItemChatMessageOtherBinding>()

            // The JSON is parsed again on every bind, so a recycled row re-parses when it scrolls
            // back into view.
            val data = GsonUtil.json2Obj(item.msgContent, MessageData::class.java)
            binding.tvMessage.text = data.message

            binding.ivAvatar.load(item.avatar)
            binding.tvTime.text = item.createTime.getFormatTime()

        }
        // Voice rows from the other side show only the avatar and time; no playback data is bound
        // here.
        R.layout.item_chat_message_other_voice-> {

            val binding = i.getBinding<ItemChatMessageOtherVoiceBinding>()

            binding.ivAvatar.load(item.avatar)

            binding.tvTime.text = item.createTime.getFormatTime()

        }
        R.layout.item_chat_message_other_pic-> {

            val binding = i.getBinding<ItemChatMessageOtherPicBinding>()

            val data = GsonUtil.json2Obj(item.msgContent, MessageData::class.java)

            binding.ivPic.load(data.imageUrl)
            binding.ivAvatar.load(item.avatar)

            binding.tvTime.text = item.createTime.getFormatTime()

        }
        R.layout.item_chat_message_other_gift-> {

            val binding = i.getBinding<ItemChatMessageOtherGiftBinding>()

            val data = GsonUtil.json2Obj(item.msgContent, MessageData::class.java)

            // The gift type appears twice: after the prefix here, and joined with the count below.
            // For example, giftType Rose with giftCount 3 gives Rose×3.
            binding.tv0.text = "送出了" + data.giftType

            binding.tvGiftName.text = data.giftType + "×" + data.giftCount

            binding.ivCover.load(data.imageUrl)
            binding.ivAvatar.load(item.avatar)

            binding.tvTime.text = item.createTime.getFormatTime()

        }

        R.layout.item_chat_message_mine -> {

            val binding = i.getBinding<ItemChatMessageMineBinding>()

            val data = GsonUtil.json2Obj(item.msgContent, MessageData::class.java)
            // a greeting sent by the current user is shown from the sender's side
            if(
                data.message.contains("向您打了个招呼") && UserManager.get()?.let { it.userId == data.fromUser.toInt() } == true
                ) {
                binding.tvMessage.text = "您向" + item.receiveNickName + "打了个招呼~"
            }else{
                binding.tvMessage.text = data.message
            }

            binding.ivAvatar.load(item.avatar)
            // Read state depends on the exact string "1". A null, "0" or any other value leaves
            // the view unselected and shows the unread label. The same rule repeats in every mine
            // branch.
            binding.tvReadState.isSelected = item.sendUserReaded == "1"
            if(item.sendUserReaded == "1") {
                binding.tvReadState.text = "已读"
            } else {
                binding.tvReadState.text = "未读"
            }
            binding.tvTime.text = item.createTime.getFormatTime()

        }
        // Unlike the other mine branches, msgContent is not parsed for voice rows.
        R.layout.item_chat_message_mine_voice -> {

            val binding = i.getBinding<ItemChatMessageMineVoiceBinding>()
            binding.ivAvatar.load(item.avatar)
            binding.tvReadState.isSelected = item.sendUserReaded == "1"
            if(item.sendUserReaded == "1") {
                binding.tvReadState.text = "已读"
            } else {
                binding.tvReadState.text = "未读"
            }
            binding.tvTime.text = item.createTime.getFormatTime()

        }
        R.layout.item_chat_message_mine_pic -> {

            val binding = i.getBinding<ItemChatMessageMinePicBinding>()

            val data = GsonUtil.json2Obj(item.msgContent, MessageData::class.java)

            if(data.imageUrl.startsWith("http")){

                binding.ivPic.load(data.imageUrl)

            }else{
                binding.ivPic.loadFile(data.imageUrl)
            }

            binding.ivAvatar.load(item.avatar)
            binding.tvReadState.isSelected = item.sendUserReaded == "1"
            if(item.sendUserReaded == "1") {
                binding.tvReadState.text = "已读"
            } else {
                binding.tvReadState.text = "未读"
            }
            binding.tvTime.text = item.createTime.getFormatTime()


        }
        R.layout.item_chat_message_mine_gift -> {

            val binding = i.getBinding<ItemChatMessageMineGiftBinding>()

            val data = GsonUtil.json2Obj(item.msgContent, MessageData::class.java)


            // Same layout as the other side's gift row, plus the read label.
            binding.tv0.text = "送出了" + data.giftType

            binding.tvGiftName.text = data.giftType + "×" + data.giftCount

            binding.ivCover.load(data.imageUrl)
            binding.ivAvatar.load(item.avatar)
            binding.tvReadState.isSelected = item.sendUserReaded == "1"
            if(item.sendUserReaded == "1") {
                binding.tvReadState.text = "已读"
            } else {
                binding.tvReadState.text = "未读"
            }
            binding.tvTime.text = item.createTime.getFormatTime()

        }
    }


}
