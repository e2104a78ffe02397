/*
 * Registers the group row type on a BindingAdapter and attaches its binder. Whether
 * ChatPicRecordList is an interface decides between addInterfaceType and a direct typePool entry,
 * and both map it to item_chat_pic_history. After that, onBind installs ChatPicHistoryBind.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.ChatPicRecordList

object ChatPicHistorySetup: (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {

        if (ChatPicRecordList::class.java.isInterface) {
            adapter.addInterfaceType(
                ChatPicRecordList::class.java, ChatPicHistoryInterfaceLayout(R.layout.item_chat_pic_history)
            )
        } else {
            adapter.typePool[ChatPicRecordList::class.java] =
                ChatPicHistoryTypeLayout(R.layout.item_chat_pic_history)
        }

        adapter.onBind(ChatPicHistoryBind)

    }
}
