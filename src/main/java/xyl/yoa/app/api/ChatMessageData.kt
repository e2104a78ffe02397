/*
 * Pairs a message text with the user it is addressed to.
 */
package xyl.yoa.app.api

data class ChatMessageData(
    val message: String,
    val toUser: String,
)
