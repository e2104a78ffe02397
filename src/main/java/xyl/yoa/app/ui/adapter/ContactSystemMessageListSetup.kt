/*
 * Adapter setup for the contact system message list: each ChatListData row inflates
 * item_contact_system_message and is filled by ContactSystemMessageBind.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.ChatListData

val ContactSystemMessageListSetup: BindingAdapter.(RecyclerView) -> Unit = {
    addType<ChatListData>(R.layout.item_contact_system_message)
    onBind(ContactSystemMessageBind)
}
