/*
 * Immutable record of one blacklist entry that ties a userId to a friend user's id, image and
 * name.
 */
package xyl.yoa.app.api

data class BlackListData(
    val blackId: String,
    val blackNo: String,
    val createBy: Any,
    val createTime: Any,
    val friendUserId: String,
    val friendUserImg: String,
    val friendUserName: String,
    val remark: Any,
    val setTime: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String
)
