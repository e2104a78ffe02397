/*
 * Binds one picture cell. The record's msgContent is parsed as JSON into MessageData, and its
 * toMessage value is loaded into the image view.
 */
package xyl.yoa.app.ui.adapter

import android.view.View
import com.drake.brv.BindingAdapter
import com.lalifa.extension.load
import com.lalifa.utils.GsonUtil
import xyl.yoa.app.api.ChatRecordListData
import xyl.yoa.app.api.MessageData
import xyl.yoa.app.databinding.ItemChatPicHistoryItemBinding

class ChatPicItemBind(private val checked: Boolean) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val mode = holder.getModel<ChatRecordListData>()
        val binding = holder.getBinding<ItemChatPicHistoryItemBinding>()
        val data = GsonUtil.json2Obj(mode.msgContent, MessageData::class.java)
        binding.let {
            it.ivImage.load(data.toMessage)
            // The constructor flag shows or hides the select mark for every cell bound by this
            // instance, while each record's own checked value sets that mark's selected state.
            if (checked) {
                it.ivSelect.visibility = View.VISIBLE

            }else{
                it.ivSelect.visibility = View.GONE
            }
            it.ivSelect.isSelected = mode.checked
        }
    }
}
