/*
 * Carries one message from a sender to a recipient, each with id, name and avatar, plus gift,
 * image, timestamp and id fields.
 */
package xyl.yoa.app.api

/**
 * Data-class equality compares all seventeen properties, so copies sharing a messageId but
 * differing elsewhere are unequal.
 */
data class MessageContentData(
    val classId: String,
    val classidName: String,
    val messageType: String,
    val message: String,
    val toUser: String,
    val toUserAvatar: String,
    val toUserName: String,
    val fromUserAvatar: String,
    val fromUserName: String,
    val fromUser: String,
    val giftCount: Int,
    val giftType: String,
    val imageUrl: String,
    val timestamp: String,
    val messageId: String,
    val obj: String,
    val createTime: String,
)
