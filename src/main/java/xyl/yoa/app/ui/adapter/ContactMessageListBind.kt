package xyl.yoa.app.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.lalifa.extension.load
import org.json.JSONObject
import xyl.yoa.app.R
import xyl.yoa.app.api.ChatListData

/**
 * 消息列表Bind: a row without msgState is a conversation and shows the other side's name (myId is
 * the current user) and its last message; any other row shows its title.
 */
fun contactMessageListBind(myId: String): BindingAdapter.BindingViewHolder.() -> Unit = {
    val item = getModel<ChatListData>()
    findView<ImageView>(R.id.iv_avatar).load(item.avatar)
    findView<TextView>(R.id.tv_time).text = item.setTime
    if (item.msgState.isNullOrEmpty()) {
        val message = JSONObject(item.msgContent.replace("\\\"", "\""))
        findView<TextView>(R.id.tv_user_name).text =
            if (message.optString("fromUser") == myId) message.optString("toUserName") else message.optString("fromUserName")
        findView<TextView>(R.id.tv_message).text = message.optString("message")
    } else {
        findView<TextView>(R.id.tv_user_name).text = item.msgTitle
        findView<TextView>(R.id.tv_message).text = ""
    }
}
