/*
 * Registers FriendsData rows with the class user select layout and binds them through a
 * ChatClassUserSelectBinder holding this adapter, which it uses to set select mode.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.api.FriendsData

object ChatClassUserSelectSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<FriendsData>(R.layout.item_chat_class_user_select_list)
        adapter.onBind(ChatClassUserSelectBinder(adapter))
    }
}
