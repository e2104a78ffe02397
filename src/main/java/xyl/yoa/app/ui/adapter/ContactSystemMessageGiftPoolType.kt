package xyl.yoa.app.ui.adapter

import androidx.annotation.LayoutRes

/**
 * 系统消息列表
 */
internal fun ContactSystemMessageGiftPoolType(@LayoutRes layout: Int) = { _: Any, position: Int  ->
    layout
}
