package xyl.yoa.app.api

/**
 * Only endTimeVar is mutable after construction; Any-typed fields carry no type checks.
 */
data class ParkingData(
    val carId: Int,
    val carImg: String,
    val createBy: Any,
    val createTime: Any,
    val delSts: Int,
    val endTime: String,
    val occupySts: Int,
    val isShow: Int,
    val remark: Any,
    val sortNo: String,
    val stopsId: Int,
    val timeId: Any,
    val timeVar: Long,
    var endTimeVar: Long,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String,
    val userImg: String,
    val userName: String
)
