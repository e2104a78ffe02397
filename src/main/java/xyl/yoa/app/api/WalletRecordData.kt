/*
 * Holds one wallet income record as read-only values and does not implement Serializable.
 */
package xyl.yoa.app.api

/**
 * Both income money amounts are whole Ints.
 */
data class WalletRecordData(
    val createBy: Any,
    val createTime: Any,
    val incomeAccount: String,
    val incomeActualMoney: Int,
    val incomeId: String,
    val incomeMoney: Int,
    val incomeType: String,
    val incomeWay: String,
    val remark: Any,
    val setTime: String,
    val upTime: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String
)
