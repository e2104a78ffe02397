/*
 * Holds one grade entry with its name, values and sort fields; fields typed Any accept values of
 * any type.
 */
package xyl.yoa.app.api

data class ClassTogradeslist(
    val createBy: Any,
    val createTime: Any,
    val gradeId: Int,
    val gradeName: String,
    val gradeValues: String,
    val remark: Any,
    val setTime: String,
    val sortNo: Int,
    val sortSts: Int,
    val updateBy: Any,
    val updateTime: Any
)
