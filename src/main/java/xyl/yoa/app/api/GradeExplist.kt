/*
 * Holds one experience entry for a user, with its value kept as a string.
 */
package xyl.yoa.app.api

data class GradeExplist(
    val createBy: Any,
    val createTime: Any,
    val expInfo: String,
    val expSts: Int,
    val expValue: String,
    val gradeExpId: Int,
    val remark: Any,
    val setTime: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String
)
