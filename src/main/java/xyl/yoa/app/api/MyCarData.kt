/*
 * Holds one car record where every field is required except checked, the only mutable property,
 * which defaults to false and counts in equality; the Any-typed fields accept any non-null value.
 */
package xyl.yoa.app.api

data class MyCarData(
    val carId: Int,
    val userCarId: Int,
    val carImg: String,
    val carName: String,
    val carSts: Int,
    val carTag: String,
    val createBy: Any,
    val createTime: Any,
    val endTime: String,
    val endTimeVar: Long,
    val remark: Any,
    val setTime: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String,
    val isShow: Int,
    val inUse: Int,
    var checked:Boolean = false
)
