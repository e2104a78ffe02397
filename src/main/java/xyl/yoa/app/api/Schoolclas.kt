/*
 * Holds one class record, with its school, seat and user fields, as a single immutable value.
 */
package xyl.yoa.app.api

/**
 * Fields typed Any accept values of any type, and the generated equals compares all nineteen
 * fields.
 */
data class Schoolclas(
    val className: String,
    val classSn: String,
    val avatar: String,
    val classSeatId: Int,
    val createBy: Any,
    val createTime: Any,
    val nickName: Any,
    val remark: String,
    val schoolAlias: Any,
    val schoolName: String,
    val seatName: String,
    val seatSts: Int,
    val setTime: String,
    val sortNo: String,
    val boundarys: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String,
    val classGrades: String
)
