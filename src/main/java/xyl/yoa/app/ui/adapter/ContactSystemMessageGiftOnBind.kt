/*
 * Binds a system message row. The time is always shown, and only when msgState is 8 is msgContent
 * parsed as gift data to fill the text and image.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.load
import com.lalifa.utils.GsonUtil
import xyl.yoa.app.api.ChatListData
import xyl.yoa.app.api.MessageContentData
import xyl.yoa.app.databinding.ItemContactSystemMessageGiftBinding

/**
 * 系统消息列表Bind
 */
internal val contactSystemMessageGiftOnBind: (BindingAdapter.BindingViewHolder.() -> Unit) = {
    val model = getModel<ChatListData>()
    val binding = getBinding<ItemContactSystemMessageGiftBinding>()
    binding.tvTime.text = model.setTime
    if (model.msgState.toString() == "8"){
        // Escaped quotes are turned back into plain quotes before Gson parsing, so the stored
        // string reads as JSON.
        val data = GsonUtil.json2Obj(model.msgContent.replace("\\\"", "\""),MessageContentData::class.java)
        binding.tvContent.text = "${data.fromUserName.toString()}向您送了${data.giftCount.toString()}个${data.giftType.toString()}"
        binding.ivImage.load(data.imageUrl)
    }
}
