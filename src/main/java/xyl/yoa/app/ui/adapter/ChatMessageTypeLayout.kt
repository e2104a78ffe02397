/*
 * Picks the row layout for a chat message: the message type string selects a text, picture, voice,
 * forum or gift layout, and isMine then chooses the own-side or other-side version. The position
 * argument is ignored.
 */
package xyl.yoa.app.ui.adapter

import xyl.yoa.app.R
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.xmpp.bean.ChatMessageBean

object ChatMessageTypeLayout: (ChatMessageBean, Int) -> Int {

    override fun invoke(message: ChatMessageBean, position: Int): Int {
        return when (message.messageType) {
            "0" -> {
                if (isMine(message)) {
                    R.layout.item_chat_message_mine
                } else {
                    R.layout.item_chat_message_other
                }
            }
            "7" -> {
                if (isMine(message)) {
                    R.layout.item_chat_message_mine_pic
                } else {
                    R.layout.item_chat_message_other_pic
                }
            }
            "9" -> {
                if (isMine(message)) {
                    R.layout.item_chat_message_mine_voice
                } else {
                    R.layout.item_chat_message_other_voice
                }
            }

            "10" -> {
                if (isMine(message)) {
                    R.layout.app_chat_item_mine_forum
                } else {
                    R.layout.app_chat_item_other_forum
                }
            }
            "6" -> {
                if (isMine(message)) {
                    R.layout.item_chat_message_mine_gift
                } else {
                    R.layout.item_chat_message_other_gift
                }
            }
            else -> {
                R.layout.item_chat_message_mine
            }
        }
    }

    /**
     * When UserManager.get() returns null, the safe call yields null and toString() turns it into
     * the text "null", so only a fromUser of "null" then counts as mine.
     */
    private fun isMine(message: ChatMessageBean) = message.fromUser == UserManager.get()?.userId.toString()

}
