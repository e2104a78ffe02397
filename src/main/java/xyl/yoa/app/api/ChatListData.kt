/*
 * Holds one chat-list entry: message content and counts, sender and user details, read and send
 * state, and a chat id.
 */
package xyl.yoa.app.api

/**
 * Fields typed Any take any non-null value.
 */
data class ChatListData(
    val createBy: Any,
    val createTime: Any,
    val msgContent: String,
    val msgImg: String,
    val sendUserImg: String,
    val sendUserId: String,
    val msgName: String,
    val msgNum: Int,
    val msgRead: String,
    val msgState: String,
    val msgTitle: String,
    val remark: Any,
    val setTime: String,
    val sysId: Int,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String,
    val userName: String,
    val avatar: String,
    val applyStatus: Int,
    val chatId: String
)
