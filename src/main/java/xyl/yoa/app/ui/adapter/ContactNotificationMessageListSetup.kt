package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R

/**
 * 通知消息列表: every String model is one notification row, with nothing to bind.
 */
internal val contactNotificationMessageListSetup: BindingAdapter.(RecyclerView) -> Unit = {
    addType<String>(R.layout.item_contact_notification_message)
}
