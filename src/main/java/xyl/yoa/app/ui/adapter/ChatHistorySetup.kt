/*
 * Registers ChatRecordListData rows with the message history layout and binds every row through
 * the shared ChatHistoryBinder object, which keeps no per-adapter state.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.ChatRecordListData

object ChatHistorySetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<ChatRecordListData>(R.layout.item_chat_message_history)
        adapter.onBind(ChatHistoryBinder)
    }
}
