/*
 * Holds one exchange record with all fields read-only; createBy, createTime, remark, updateBy and
 * updateTime are typed Any, so callers must cast them.
 */
package xyl.yoa.app.api

data class ExchangeRecordData(
    val bytesbalansGold: String,
    val bytesbalansId: Int,
    val bytesbalansMoney: Double,
    val payType: Int,
    val createBy: Any,
    val createTime: Any,
    val remark: Any,
    val setTime: String,
    val state: String,
    val stateName: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String,
    val type: Int
)
