/*
 * Holds one seat record of a class, with every property defaulted to an empty string, zero or
 * false, so a record can be built from partial data.
 */
package xyl.yoa.app.api

/**
 * Only isHide is mutable, and it takes part in the generated equals and hashCode, so changing it
 * changes equality.
 */
data class ClassSeats(
        val boundarys: String = "",
        val className: String = "",
        val classSeatId: String = "",
        val createBy: String = "",
        val createTime: String = "",
        val nickName: String = "",
        val remark: String = "",
        val remarks: String = "",
        val schoolAlias: String = "",
        val schoolName: String = "",
        val seatName: String = "",
        val seatSts: Int = 0,
        val setTime: String = "",
        val sortNo: String = "",
        val classId: String = "",
        val updateBy: String = "",
        val updateTime: String = "",
        val userId: String = "",
        val avatar: String = "",
        var isHide: Boolean = false,
        val status: Int = 0
)
