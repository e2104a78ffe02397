/*
 * Holds one chat message record between a sender and a receiver, with read-state strings and
 * paging fields.
 */
package xyl.yoa.app.api

/**
 * Every property has a default, so no-argument construction works; only sendUserReaded and checked
 * are mutable.
 */
data class ChatRecordListData(
    val avatar: String = "",
    val createBy: String = "",
    val createTime: String = "",
    val delFlag: String = "",
    val id: Int = 0,
    val msgContent: String = "",
    val msgType: String = "",
    val nickName: String = "",
    val pageNum: String = "",
    val pageSize: String = "",
    val receiveAvatar: String = "",
    val receiveNickName: String = "",
    val receiveUserId: String = "",
    val receiveUserReaded: String = "",
    val remark: String = "",
    val sendUserId: String = "",
    var sendUserReaded: String = "",
    val updateBy: String = "",
    val updateTime: String = "",
    var checked:Boolean = false,
)
