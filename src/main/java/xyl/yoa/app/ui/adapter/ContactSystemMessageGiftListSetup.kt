/*
 * Adapter setup that inflates item_contact_system_message_gift for each ChatListData row and fills
 * it with contactSystemMessageGiftOnBind.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.ChatListData

val ContactSystemMessageGiftListSetup: BindingAdapter.(RecyclerView) -> Unit = {
    addType<ChatListData>(R.layout.item_contact_system_message_gift)
    onBind(contactSystemMessageGiftOnBind)
}
