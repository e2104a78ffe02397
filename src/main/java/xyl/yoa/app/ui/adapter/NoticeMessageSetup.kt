/*
 * Registers chat messages on the adapter, sending layout choice and row binding to the shared
 * chooser and binder.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.api.ChatMessage
import xyl.yoa.app.utils.UserManager

val NoticeMessageSetup: BindingAdapter.(RecyclerView) -> Unit = {
    val bean = UserManager.get()
    val int = bean?.userId.toString()
    addType<ChatMessage>(NoticeMessageLayout)
    onBind(NoticeMessageOnBind)
}
