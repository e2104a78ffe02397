/*
 * Holds an adminId with its grade-related settings as values.
 */
package xyl.yoa.app.api

/**
 * Five fields are typed non-null Any, so readers must check their runtime type before use; all
 * others apart from adminId are Strings.
 */
data class PalAdminGrades(
        val adminId: Int,
        val carExp: String,
        val createBy: Any,
        val createTime: Any,
        val gradeExp: String,
        val gradeExpInfo: String,
        val gradeExpPrInfo: String,
        val gradeExpRoleInfo: String,
        val minExp: String,
        val payExp: String,
        val remark: Any,
        val setTime: String,
        val updateBy: Any,
        val updateTime: Any
)
