/*
 * Immutable record linking a user to a blocked friend; data class equality compares all twelve
 * properties.
 */
package xyl.yoa.app.api

data class UserBlackInfo(
    val blackId: Any,
    val blackNo: String,
    val createBy: Any,
    val createTime: Any,
    val friendUserId: String,
    val friendUserImg: Any,
    val friendUserName: Any,
    val remark: Any,
    val setTime: Any,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String
)
