/*
 * Plain data holder whose fields are fixed at construction, except checked, which starts false and
 * can be reassigned.
 */
package xyl.yoa.app.api

data class ParkingPriceData(
    val createBy: Any,
    val createTime: Any,
    val prices: Int,
    val remark: Any,
    val setTime: String,
    val stopId: Int,
    val stopSts: Int,
    val timeId: Int,
    val timeVar: Int,
    val updateBy: Any,
    val updateTime: Any,
    var checked: Boolean = false
)
