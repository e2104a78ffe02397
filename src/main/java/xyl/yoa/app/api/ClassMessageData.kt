/*
 * Immutable value of twenty-three fields, with equality, hashing, toString and copy generated from
 * all of them.
 */
package xyl.yoa.app.api

/**
 * Fields typed Any take any non-null value, so readers must cast them; unlike ClassListData, this
 * class is not Serializable.
 */
data class ClassMessageData(
    val avatar: String,
    val createBy: Any,
    val createTime: Any,
    val denyNum: Int,
    val durationTime: Any,
    val endorseNum: Int,
    val moneys: Any,
    val nickName: String,
    val proclamationContent: String,
    val proclamationId: String,
    val proclamationSts: Int,
    val userStatus: Int,
    val remark: Any,
    val remarks: String,
    val setEndTime: String,
    val setTime: String,
    val sortNo: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String,
    val status: String,
    val userName: String,
    val type: Int
)
