/*
 * Binds one dated group of chat pictures by showing its yearTime and filling a nested list with
 * the group's pictures.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.ChatPicRecordList
import xyl.yoa.app.databinding.ItemChatPicHistoryBinding

object ChatPicHistoryBind: (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val mode = holder.getModel<ChatPicRecordList>()
        holder.getBinding<ItemChatPicHistoryBinding>().let {
            it.tvTime.text = mode.yearTime
            val recyclerView =  it.recyclerView.chatPicHistoryItemList(mode.checked)
            recyclerView.models = mode.list

            // Image taps in the nested list go to ChatPicItemClick, which toggles a picture only
            // while this group's checked flag is set.
            recyclerView.onFastClick(R.id.iv_image, block = ChatPicItemClick(mode,recyclerView ) )
        }
    }

}
