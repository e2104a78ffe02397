/*
 * Holds one class record as immutable, read-only properties.
 */
package xyl.yoa.app.api

/**
 * Generated equals, hashCode and copy use all seventeen properties, and the Any-typed ones still
 * reject null.
 */
data class ClassInfoData(
    val adminIdentity: Int,
    val classGrades: String,
    val classId: String,
    val classLayouts: String,
    val className: String,
    val schoolName: String,
    val classSts: Int,
    val createBy: Any,
    val createTime: Any,
    val gradeNum: Int,
    val remark: Any,
    val remarks: String,
    val boundarys: String,
    val setTime: String,
    val stopVehicle: Any,
    val updateBy: Any,
    val updateTime: Any
)
