/*
 * Holds one record pairing a user with a friend user, each with id, name and image, plus a set
 * time and audit fields.
 */
package xyl.yoa.app.api

data class LookRecordData(
    val browseId: Int,
    val createBy: Any,
    val createTime: Any,
    val friendUserId: String,
    val friendUserImg: String,
    val friendUserName: String,
    val remark: Any,
    val setTime: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String,
    val userImg: String,
    val userName: String
)
