/*
 * Maps every chat message, at any position, to one row layout.
 */
package xyl.yoa.app.ui.adapter

import xyl.yoa.app.R
import xyl.yoa.app.api.ChatMessage

val NoticeMessageLayout: (ChatMessage, position: Int) -> Int = { _, _ ->
    R.layout.item_notice_message_other
}
