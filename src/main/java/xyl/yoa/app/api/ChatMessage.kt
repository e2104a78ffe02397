/*
 * Holds one comment: its text, send time, and its author's id, name and image.
 */
package xyl.yoa.app.api

import java.io.Serializable

data class ChatMessage(
    val commentId: Int,
    val commentInfo: String,
    val oneself: String,
    val proId: Any,
    val setTime: String,
    val userId: String,
    val userImg: String,
    val userName: String
):Serializable
