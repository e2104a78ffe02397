/*
 * Chooses each chat record's item layout from its message type and sender: records whose
 * sendUserId equals otherUserId get the other layout, and all others get the mine layout.
 */
package xyl.yoa.app.ui.adapter

import xyl.yoa.app.R
import xyl.yoa.app.api.ChatRecordListData

class ChatMessageItemLayout(val otherUserId: String) : (ChatRecordListData, Int) -> Int {

    override fun invoke(item: ChatRecordListData, position: Int): Int {
        // Type codes "0", "1", "5" and "6" select the text, picture, voice and gift layouts, and
        // the position argument is not used.
        return when (item.msgType) {
            "0" -> {
                if (item.sendUserId == otherUserId) R.layout.item_chat_message_other
                else R.layout.item_chat_message_mine
            }
            "1" -> {
                if (item.sendUserId == otherUserId) R.layout.item_chat_message_other_pic
                else R.layout.item_chat_message_mine_pic
            }
            "5" -> {
                if (item.sendUserId == otherUserId) R.layout.item_chat_message_other_voice
                else R.layout.item_chat_message_mine_voice
            }
            "6" -> {
                if (item.sendUserId == otherUserId) R.layout.item_chat_message_other_gift
                else R.layout.item_chat_message_mine_gift
            }
            else -> {
                // Any other type code falls back to the plain mine text layout whoever sent it, so
                // type "3" from otherUserId still renders as mine.
                R.layout.item_chat_message_mine
            }

        }
    }
}
