/*
 * Registers FriendsData rows with the chat user list item layout and hands the binding of each row
 * to a UserListTempBind built around this same adapter.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.api.FriendsData

object ChatClassUserListTempSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<FriendsData>(R.layout.item_chat_user_list)
        adapter.onBind(UserListTempBind(adapter))
    }
}
