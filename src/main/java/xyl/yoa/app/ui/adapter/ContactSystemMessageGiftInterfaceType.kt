package xyl.yoa.app.ui.adapter

import androidx.annotation.LayoutRes

/**
 * 系统消息列表布局接口
 */
internal fun ContactSystemMessageGiftInterfaceType(@LayoutRes layout: Int) = { _: Any, position: Int ->
    layout
}
