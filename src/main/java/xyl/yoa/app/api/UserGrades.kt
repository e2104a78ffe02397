/*
 * Holds one user's grade counts as immutable values; its audit fields are untyped Any.
 */
package xyl.yoa.app.api

data class UserGrades(
    val createBy: Any,
    val createTime: Any,
    val downLevel: Int,
    val gradeId: Int,
    val levelNum: Int,
    val remark: Any,
    val sumNum: Int,
    val upTime: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String
)
