/*
 * Holds one notice record: its content, poster identity, endorse and deny counts, status code and
 * set and end times, as read-only values.
 */
package xyl.yoa.app.api

/**
 * Fields typed Any accept a value of any non-null type.
 */
data class ClassNoticeData(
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
    val remark: Any,
    val remarks: Any,
    val setEndTime: String,
    val setTime: String,
    val sortNo: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String,
    val userName: String
)
