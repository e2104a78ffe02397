/*
 * Handles a tap on a picture cell by toggling that record's checked flag, but only while the
 * owning group's checked flag is set. Otherwise the tap is only logged and ignored.
 */
package xyl.yoa.app.ui.adapter

import android.util.Log
import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.ChatPicRecordList
import xyl.yoa.app.api.ChatRecordListData

class ChatPicItemClick(
    private val model: ChatPicRecordList, private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        Log.e("song", "点击${model.checked}")
        if (!model.checked) {
            Log.e("song", "点击${model.checked}" + " return")
            return
        }
        val checked = holder.getModel<ChatRecordListData>().checked
        // The model is flipped before notifyItemChanged so that the rebind reads the new value.
        holder.getModel<ChatRecordListData>().checked = !checked
        adapter.setChecked(holder.layoutPosition, !checked)
        adapter.notifyItemChanged(holder.modelPosition)
    }
}
