/*
 * Chooses a row layout for each chat record from its msgType and from whether the logged-in user
 * sent it, and ChatClassBind then binds the row by that layout id.
 */
package xyl.yoa.app.ui.adapter

import xyl.yoa.app.R
import xyl.yoa.app.api.ChatRecordListData
import xyl.yoa.app.utils.UserManager

object ChatClassItemType : (ChatRecordListData, Int) -> Int {
    override fun invoke(record: ChatRecordListData, position: Int): Int {
        // Messages not sent by the logged-in user use the "other" layouts
        val isOther = record.sendUserId != UserManager.get()?.userId.toString()
        // Types 0, 1, 5 and 6 map to the text, picture, voice and gift layouts, any other msgType
        // falls back to the mine text layout whatever the sender, and position is ignored.
        return when (record.msgType) {
            "0" -> if (isOther) R.layout.item_chat_message_other_class else R.layout.item_chat_message_mine
            "1" -> if (isOther) R.layout.item_chat_message_other_pic_class else R.layout.item_chat_message_mine_pic
            "5" -> if (isOther) R.layout.item_chat_message_other_voice_class else R.layout.item_chat_message_mine_voice
            "6" -> if (isOther) R.layout.item_chat_message_other_gift else R.layout.item_chat_message_mine_gift
            else -> R.layout.item_chat_message_mine
        }
    }
}
