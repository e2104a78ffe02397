/*
 * Fills each chat row as the bind callback of a BRV BindingAdapter, picking the layout branch from
 * the holder's view type. Each holder's view binding is created on its first bind, stored on the
 * holder and reused on later binds. Rows from other users take their avatar from the hosting
 * ChatXmppActivity when chatType is 0, or from the message when chatType is 1, and show the sender
 * name only for chatType 1. Rows from the current user take their avatar from UserManager. Most
 * rows show the timestamp only for the first model, or when more than ten minutes passed since the
 * previous model, so the adapter's models are expected in time order. Forum rows decode the
 * message body as JSON into SystemBbsIdBean.
 */
package xyl.yoa.app.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.util.Log
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.BindingAdapter
import com.google.gson.Gson
import com.lalifa.extension.getFormatTime
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.loadFile
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.databinding.AppChatItemMineForumBinding
import xyl.yoa.app.databinding.AppChatItemOtherForumBinding
import xyl.yoa.app.databinding.ItemChatMessageMineBinding
import xyl.yoa.app.databinding.ItemChatMessageMineGiftBinding
import xyl.yoa.app.databinding.ItemChatMessageMinePicBinding
import xyl.yoa.app.databinding.ItemChatMessageMineVoiceBinding
import xyl.yoa.app.databinding.ItemChatMessageOtherBinding
import xyl.yoa.app.databinding.ItemChatMessageOtherGiftBinding
import xyl.yoa.app.databinding.ItemChatMessageOtherPicBinding
import xyl.yoa.app.databinding.ItemChatMessageOtherVoiceBinding
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.xmpp.ChatXmppActivity
import xyl.yoa.app.xmpp.bean.ChatMessageBean
import xyl.yoa.app.zjpbase.bean.SystemBbsIdBean
import xyl.yoa.app.zjpbase.utils.CommonUtil

// Binds chat message rows by view type; chatType 0 shows the other user's avatar, 1 shows sender names
internal class ChatMessageXmppOnBind(
    private val chatType: Int,
    private val activity: Activity?,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder) -> Unit {
    /**
     * Runs on every bind, including rebinds of recycled holders. The branch is chosen by the
     * layout id used as view type, and a view type with no branch here is left unbound.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // getModel casts the holder's model to ChatMessageBean, so every model handed to this
        // adapter must be that type or the bind fails.
        val model = holder.getModel<ChatMessageBean>()
        // This is the index into the adapter's model list, not the screen position. It is used
        // below to fetch the previous message with adapter.getModel(i - 1) for the time-gap check.
        val i = holder.modelPosition
        when (holder.itemViewType) {
            R.layout.item_chat_message_other -> {
                var binding: ItemChatMessageOtherBinding
                // A fresh holder has no viewBinding yet, so the binding is made from itemView and
                // cached. Later binds reuse it. The cast in the else branch holds because
                // RecyclerView recycles holders only within the same view type, so a holder that
                // reaches this branch was first bound here too.
                if (holder.viewBinding == null) {
                    binding = ItemChatMessageOtherBinding.bind(holder.itemView)
                    holder.viewBinding = binding
                } else {
                    binding = holder.viewBinding as ItemChatMessageOtherBinding
                }

                binding.run {
                    // chatType is fixed for the life of this object, so every row of this type
                    // shows or hides the name the same way. Only chatType 1 shows the sender's
                    // name from the message.
                    if (chatType == 1) {
                        tvName.visible()
                        tvName.text = model.fromUserName
                    } else {
                        tvName.gone()
                    }
                    tvMessage.text = model.message
                    // With chatType 0, activity must be a ChatXmppActivity; a null or other
                    // activity makes this cast throw. Any other chatType, not only 1, loads the
                    // avatar carried by the message.
                    if (chatType == 0) {
                        ivAvatar.load((activity as ChatXmppActivity).getOtherUserAvatar())
                    } else {
                        ivAvatar.load(model.fromUserAvatar)
                    }
                    // The text is always filled, and the code below only decides whether it is
                    // shown.
                    tvTime.text = model.createTime.getFormatTime()
                    // The first model has no predecessor, so its time is always shown. Later rows
                    // compare their own time with the previous model's time.
                    if (i != 0) {
                        Log.e("OKPRFL_", "0下标----" + i + "时间---" + model.createTime + "---内容----" + model.message)
                        Log.e("OKPRFL_", "0下标----" + (i - 1) + "时间---" + adapter.getModel<ChatMessageBean>(i - 1).createTime + "---内容----" + adapter.getModel<ChatMessageBean>(i - 1).message)
                        // Both createTime strings are parsed to epoch milliseconds and subtracted,
                        // previous from current, so a message older than the one before it gives a
                        // negative interval.
                        val interval = TimeUtils.string2Millis(model.createTime) - TimeUtils.string2Millis(adapter.getModel<ChatMessageBean>(i - 1).createTime)

                        // The threshold is 600000 ms. For example, 12:00:00 followed by 12:11:00
                        // gives 660000, so the time shows. Exactly 12:10:00 gives 600000, which is
                        // not greater, so the time hides.
                        if (interval > 1 * 10 * 60 * 1000) {
                            //大于10分钟
                            tvTime.visible()
                        } else {
                            tvTime.gone()
                        }
                    } else {
                        tvTime.visible()
                    }
                }
            }
            // The voice row follows the same name, avatar and time-gap rules as the text row. It
            // carries no text, only a fixed voice icon.
            R.layout.item_chat_message_other_voice -> {
                var binding: ItemChatMessageOtherVoiceBinding
                if (holder.viewBinding == null) {
                    binding = ItemChatMessageOtherVoiceBinding.bind(holder.itemView)
                    holder.viewBinding = binding
                } else {
                    binding = holder.viewBinding as ItemChatMessageOtherVoiceBinding
                }

                binding.run {
                    ivVoice.setImageResource(R.mipmap.ic_chat_voice_icon)
                    if (chatType == 1) {
                        tvName.visible()
                        tvName.text = model.fromUserName
                    } else {
                        tvName.gone()
                    }
                    if (chatType == 0) {
                        ivAvatar.load((activity as ChatXmppActivity).getOtherUserAvatar())
                    } else {
                        ivAvatar.load(model.fromUserAvatar)
                    }
                    tvTime.text = model.createTime.getFormatTime()
                    // This is the same ten-minute rule as the text row, measured against whatever
                    // model sits at i - 1, whatever its type.
                    if (i != 0) {
                        Log.e("OKPRFL_", "1下标----" + i + "时间---" + model.createTime + "---内容----" + model.message)
                        Log.e("OKPRFL_", "1下标----" + (i - 1) + "时间---" + adapter.getModel<ChatMessageBean>(i - 1).createTime + "---内容----" + adapter.getModel<ChatMessageBean>(i - 1).message)
                        val interval = TimeUtils.string2Millis(model.createTime) - TimeUtils.string2Millis(adapter.getModel<ChatMessageBean>(i - 1).createTime)

                        if (interval > 1 * 10 * 60 * 1000) {
                            //大于10分钟
                            tvTime.visible()
                        } else {
                            tvTime.gone()
                        }
                    } else {
                        tvTime.visible()
                    }
                }
            }
            // The picture row loads imageUrl through load on every bind. It does not check for a
            // local path the way the current user's picture row does.
            R.layout.item_chat_message_other_pic -> {
                var binding: ItemChatMessageOtherPicBinding
                if (holder.viewBinding == null) {
                    binding = ItemChatMessageOtherPicBinding.bind(holder.itemView)
                    holder.viewBinding = binding
                } else {
                    binding = holder.viewBinding as ItemChatMessageOtherPicBinding
                }

                binding.run {

                    if (chatType == 1) {
                        tvName.visible()
                        tvName.text = model.fromUserName
                    } else {
                        tvName.gone()
                    }
                    // imageUrl is passed to load as it stands.
                    ivPic.load(model.imageUrl)
                    if (chatType == 0) {
                        ivAvatar.load((activity as ChatXmppActivity).getOtherUserAvatar())
                    } else {
                        ivAvatar.load(model.fromUserAvatar)
                    }
                    tvTime.text = model.createTime.getFormatTime()
                    if (i != 0) {
                        Log.e("OKPRFL_", "2下标----" + i + "时间---" + model.createTime + "---内容----" + model.message)
                        Log.e("OKPRFL_", "2下标----" + (i - 1) + "时间---" + adapter.getModel<ChatMessageBean>(i - 1).createTime + "---内容----" + adapter.getModel<ChatMessageBean>(i - 1).message)
                        val interval = TimeUtils.string2Millis(model.createTime) - TimeUtils.string2Millis(adapter.getModel<ChatMessageBean>(i - 1).createTime)

                        if (interval > 1 * 10 * 60 * 1000) {
                            //大于10分钟
                            tvTime.visible()
                        } else {
                            tvTime.gone()
                        }
                    } else {
                        tvTime.visible()
                    }
                }
            }
            // The gift row from the other user never shows a sender name, whatever chatType is. It
            // fills only the avatar, gift texts and time.
            R.layout.item_chat_message_other_gift -> {
                var binding: ItemChatMessageOtherGiftBinding
                if (holder.viewBinding == null) {
                    binding = ItemChatMessageOtherGiftBinding.bind(holder.itemView)
                    holder.viewBinding = binding
                } else {
                    binding = holder.viewBinding as ItemChatMessageOtherGiftBinding
                }

                binding.run {
                    tv0.text = "送出了" + model.giftType
                    // The gift label joins the type and count with a multiplication sign. For
                    // example, giftType "玫瑰" with giftCount 3 gives "玫瑰×3".
                    tvGiftName.text = model.giftType + "×" + model.giftCount
                    ivCover.load(model.imageUrl)
                    if (chatType == 0) {
                        ivAvatar.load((activity as ChatXmppActivity).getOtherUserAvatar())
                    } else {
                        ivAvatar.load(model.fromUserAvatar)
                    }
                    tvTime.text = model.createTime.getFormatTime()
                    // Model positions are never negative, so i > 0 picks the same rows as the i !=
                    // 0 test in the other branches.
                    if (i > 0) {
                        Log.e("OKPRFL_", "3下标----" + i + "时间---" + model.createTime + "---内容----" + model.message)
                        Log.e("OKPRFL_", "3下标----" + (i - 1) + "时间---" + adapter.getModel<ChatMessageBean>(i - 1).createTime + "---内容----" + adapter.getModel<ChatMessageBean>(i - 1).message)
                        val interval = TimeUtils.string2Millis(model.createTime) - TimeUtils.string2Millis(adapter.getModel<ChatMessageBean>(i - 1).createTime)

                        if (interval > 1 * 10 * 60 * 1000) {
                            //大于10分钟
                            tvTime.visible()
                        } else {
                            tvTime.gone()
                        }
                    } else {
                        tvTime.visible()
                    }
                }
            }
            // In a forum row, the message field holds a JSON object describing a forum post, not
            // readable text.
            R.layout.app_chat_item_other_forum -> {
                var binding: AppChatItemOtherForumBinding
                if (holder.viewBinding == null) {
                    binding = AppChatItemOtherForumBinding.bind(holder.itemView)
                    holder.viewBinding = binding
                } else {
                    binding = holder.viewBinding as AppChatItemOtherForumBinding
                }

                binding.run {
                    if (chatType == 1) {
                        tvName.visible()
                        tvName.text = model.fromUserName
                    } else {
                        tvName.gone()
                    }
                    if (chatType == 0) {
                        ivAvatar.load((activity as ChatXmppActivity).getOtherUserAvatar())
                    } else {
                        ivAvatar.load(model.fromUserAvatar)
                    }
                    // This row sets the time text but never runs the ten-minute gap check.
                    tvTime.text = model.createTime.getFormatTime()
                    // Gson throws JsonSyntaxException if message is not valid JSON, and the bind
                    // then stops. Every view set above this line has already been updated.
                    var bean = Gson().fromJson<SystemBbsIdBean>(model.message, SystemBbsIdBean::class.java)
                    // The post creator's image and name come from the decoded bean, not from the
                    // chat sender fields.
                    ivAvatarForum.load(bean.createImg)
                    tvUserNameForum.text = bean.createName
                    tvTypeNameForum.text = CommonUtil.getStringToNullOrLength0(bean.typeName)
                    // A blank typeLogo sets no background. Otherwise Color.parseColor throws
                    // IllegalArgumentException for a string it cannot parse, so typeLogo is
                    // expected to hold a color such as "#FF5500".
                    if (!StringUtils.isTrimEmpty(bean.typeLogo)) {
                        tvTypeNameForum.setBackgroundColor(Color.parseColor(CommonUtil.getStringToNullOrLength0(bean.typeLogo)))
                    }
                    tvTitleForum.text = bean.title
                }
            }
            // The text row for the current user's own messages takes its avatar from the logged-in
            // profile, not from the message.
            R.layout.item_chat_message_mine -> {
                var binding: ItemChatMessageMineBinding
                if (holder.viewBinding == null) {
                    binding = ItemChatMessageMineBinding.bind(holder.itemView)
                    holder.viewBinding = binding
                } else {
                    binding = holder.viewBinding as ItemChatMessageMineBinding
                }

                binding.run {

                    // A greeting message is worded from the receiver's side. When the logged-in
                    // user is the sender, it is reworded from the sender's side using toUserName.
                    if (model.message.contains("向您打了个招呼")) {
                        val profile = UserManager.get()
                        // fromUser is parsed with toInt, so a non-numeric fromUser throws
                        // NumberFormatException here. With no profile, or a different sender, the
                        // original text is shown.
                        if (profile != null && profile.userId == model.fromUser.toInt()) {
                            tvMessage.text = "您向" + model.toUserName + "打了个招呼~"
                        } else {
                            tvMessage.text = model.message
                        }
                    } else {
                        tvMessage.text = model.message
                    }
                    // UserManager.get() may return null, and a null avatar is then passed to load.
                    var bean = UserManager.get()
                    ivAvatar.load(bean?.avatar)
                    tvReadState.isSelected = model.isRead
                    if (model.isRead) {
                        tvReadState.text = "已读"
                    } else {
                        tvReadState.text = "未读"
                    }
                    tvReadState.gone()
                    tvTime.text = model.createTime.getFormatTime()
                    // The ten-minute rule here is the same as for incoming rows. The previous
                    // model may be incoming or outgoing.
                    if (i > 0) {
                        Log.e("OKPRFL_", "4下标----" + i + "时间---" + model.createTime + "---内容----" + model.message)
                        Log.e("OKPRFL_", "4下标----" + (i - 1) + "时间---" + adapter.getModel<ChatMessageBean>(i - 1).createTime + "---内容----" + adapter.getModel<ChatMessageBean>(i - 1).message)
                        val interval = TimeUtils.string2Millis(model.createTime) - TimeUtils.string2Millis(adapter.getModel<ChatMessageBean>(i - 1).createTime)

                        if (interval > 1 * 10 * 60 * 1000) {
                            //大于10分钟
                            tvTime.visible()
                        } else {
                            tvTime.gone()
                        }
                    } else {
                        tvTime.visible()
                    }
                }
            }
            // The voice row for the current user's messages shows a fixed icon with the logged-in
            // user's avatar. It shows no text from the message.
            R.layout.item_chat_message_mine_voice -> {
                var binding: ItemChatMessageMineVoiceBinding
                if (holder.viewBinding == null) {
                    binding = ItemChatMessageMineVoiceBinding.bind(holder.itemView)
                    holder.viewBinding = binding
                } else {
                    binding = holder.viewBinding as ItemChatMessageMineVoiceBinding
                }

                binding.run {
                    // This logs each bind of this row with its model position.
                    Log.e("OKPRFL_", "----适配中----" + holder.modelPosition)
                    ivVoice.setImageResource(R.mipmap.ic_chat_voice_icon)
                    var bean = UserManager.get()
                    ivAvatar.load(bean?.avatar)
                    tvReadState.isSelected = model.isRead
                    if (model.isRead) {
                        tvReadState.text = "已读"
                    } else {
                        tvReadState.text = "未读"
                    }
                    tvReadState.gone()
                    tvTime.text = model.createTime.getFormatTime()
                    // The time-gap check is the same as in the other rows.
                    if (i != 0) {
                        Log.e("OKPRFL_", "5下标----" + i + "时间---" + model.createTime + "---内容----" + model.message)
                        Log.e("OKPRFL_", "5下标----" + (i - 1) + "时间---" + adapter.getModel<ChatMessageBean>(i - 1).createTime + "---内容----" + adapter.getModel<ChatMessageBean>(i - 1).message)
                        val interval = TimeUtils.string2Millis(model.createTime) - TimeUtils.string2Millis(adapter.getModel<ChatMessageBean>(i - 1).createTime)

                        if (interval > 1 * 10 * 60 * 1000) {
                            //大于10分钟
                            tvTime.visible()
                        } else {
                            tvTime.gone()
                        }
                    } else {
                        tvTime.visible()
                    }
                }
            }
            // The picture row for the current user chooses the image loader by the form of
            // imageUrl.
            R.layout.item_chat_message_mine_pic -> {
                var binding: ItemChatMessageMinePicBinding
                if (holder.viewBinding == null) {
                    binding = ItemChatMessageMinePicBinding.bind(holder.itemView)
                    holder.viewBinding = binding
                } else {
                    binding = holder.viewBinding as ItemChatMessageMinePicBinding
                }

                binding.run {
                    // Any value starting with "http", including "https", goes to load as a URL.
                    // Anything else is handed to loadFile as a local file path.
                    if (model.imageUrl.startsWith("http")) {
                        ivPic.load(model.imageUrl)
                    } else {
                        ivPic.loadFile(model.imageUrl)
                    }
                    var bean = UserManager.get()
                    ivAvatar.load(bean?.avatar)
                    tvReadState.isSelected = model.isRead
                    if (model.isRead) {
                        tvReadState.text = "已读"
                    } else {
                        tvReadState.text = "未读"
                    }
                    tvReadState.gone()
                    tvTime.text = model.createTime.getFormatTime()
                    if (i != 0) {
                        Log.e("OKPRFL_", "6下标----" + i + "时间---" + model.createTime + "---内容----" + model.message)
                        Log.e("OKPRFL_", "6下标----" + (i - 1) + "时间---" + adapter.getModel<ChatMessageBean>(i - 1).createTime + "---内容----" + adapter.getModel<ChatMessageBean>(i - 1).message)
                        val interval = TimeUtils.string2Millis(model.createTime) - TimeUtils.string2Millis(adapter.getModel<ChatMessageBean>(i - 1).createTime)

                        if (interval > 1 * 10 * 60 * 1000) {
                            //大于10分钟
                            tvTime.visible()
                        } else {
                            tvTime.gone()
                        }
                    } else {
                        tvTime.visible()
                    }
                }
            }
            // The gift row for the current user builds the same two gift texts as the incoming
            // gift row, with the logged-in user's avatar.
            R.layout.item_chat_message_mine_gift -> {
                var binding: ItemChatMessageMineGiftBinding
                if (holder.viewBinding == null) {
                    binding = ItemChatMessageMineGiftBinding.bind(holder.itemView)
                    holder.viewBinding = binding
                } else {
                    binding = holder.viewBinding as ItemChatMessageMineGiftBinding
                }

                binding.run {
                    // tv0 is prefixed with "送出了" followed by the gift type, just as in the
                    // incoming gift row.
                    tv0.text = "送出了" + model.giftType
                    tvGiftName.text = model.giftType + "×" + model.giftCount
                    ivCover.load(model.imageUrl)
                    var bean = UserManager.get()
                    ivAvatar.load(bean?.avatar)
                    tvReadState.isSelected = model.isRead
                    if (model.isRead) {
                        tvReadState.text = "已读"
                    } else {
                        tvReadState.text = "未读"
                    }
                    tvReadState.gone()
                    tvTime.text = model.createTime.getFormatTime()
                    // The first model always shows its time. Later models show it only after a gap
                    // of more than ten minutes.
                    if (i != 0) {
                        Log.e("OKPRFL_", "7下标----" + i + "时间---" + model.createTime + "---内容----" + model.message)
                        Log.e("OKPRFL_", "7下标----" + (i - 1) + "时间---" + adapter.getModel<ChatMessageBean>(i - 1).createTime + "---内容----" + adapter.getModel<ChatMessageBean>(i - 1).message)
                        val interval = TimeUtils.string2Millis(model.createTime) - TimeUtils.string2Millis(adapter.getModel<ChatMessageBean>(i - 1).createTime)

                        if (interval > 1 * 10 * 60 * 1000) {
                            //大于10分钟
                            tvTime.visible()
                        } else {
                            tvTime.gone()
                        }
                    } else {
                        tvTime.visible()
                    }
                }
            }
            // Unlike the other user's forum row, this row applies the ten-minute time rule. It
            // does so before decoding the message, so the time views are already updated if
            // decoding throws.
            R.layout.app_chat_item_mine_forum -> {
                var binding: AppChatItemMineForumBinding
                if (holder.viewBinding == null) {
                    binding = AppChatItemMineForumBinding.bind(holder.itemView)
                    holder.viewBinding = binding
                } else {
                    binding = holder.viewBinding as AppChatItemMineForumBinding
                }

                binding.run {
                    var bean = UserManager.get()
                    ivAvatar.load(bean?.avatar)
                    tvReadState.isSelected = model.isRead
                    if (model.isRead) {
                        tvReadState.text = "已读"
                    } else {
                        tvReadState.text = "未读"
                    }
                    tvReadState.gone()
                    tvTime.text = model.createTime.getFormatTime()
                    if (i != 0) {
                        Log.e("OKPRFL_", "6下标----" + i + "时间---" + model.createTime + "---内容----" + model.message)
                        Log.e("OKPRFL_", "6下标----" + (i - 1) + "时间---" + adapter.getModel<ChatMessageBean>(i - 1).createTime + "---内容----" + adapter.getModel<ChatMessageBean>(i - 1).message)
                        val interval = TimeUtils.string2Millis(model.createTime) - TimeUtils.string2Millis(adapter.getModel<ChatMessageBean>(i - 1).createTime)

                        if (interval > 1 * 10 * 60 * 1000) {
                            //大于10分钟
                            tvTime.visible()
                        } else {
                            tvTime.gone()
                        }
                    } else {
                        tvTime.visible()
                    }
                    // The message body is decoded as SystemBbsIdBean JSON, and malformed JSON
                    // throws out of the bind.
                    var bean2 = Gson().fromJson<SystemBbsIdBean>(model.message, SystemBbsIdBean::class.java)
                    ivAvatarForum.load(bean2.createImg)
                    tvUserNameForum.text = bean2.createName
                    // When typeCode is "top", the type tag is hidden. The explicit visible() in
                    // the other case is needed because a recycled holder may still have the tag
                    // hidden from an earlier "top" post.
                    if (bean2.typeCode.equals("top")){
                        tvTypeNameForum.gone()
                    }else{
                        tvTypeNameForum.visible()
                    }
                    // The type name is filled even when the tag is hidden, so it is ready if the
                    // holder is later rebound to a post that shows it.
                    tvTypeNameForum.text = CommonUtil.getStringToNullOrLength0(bean2.typeName)
                    // A blank typeLogo sets no background. Otherwise Color.parseColor throws for
                    // an unparseable typeLogo, so it must hold a color string.
                    if (!StringUtils.isTrimEmpty(bean2.typeLogo)) {
                        tvTypeNameForum.setBackgroundColor(Color.parseColor(CommonUtil.getStringToNullOrLength0(bean2.typeLogo)))
                    }
                    tvTitleForum.text = bean2.title
                }
            }
        }
    }
}
