/*
 * Holds one remittance record with remitMoney, ramitActualMoney, accountMoney, state, type, times
 * and user fields.
 */
package xyl.yoa.app.api

/**
 * Unlike FriendUpdateData it is not Serializable, and every property is val, so none can be
 * reassigned.
 */
data class GetMoneyRecorderData(
    val accountMoney: Double,
    val createBy: Any,
    val createTime: Any,
    val ramitActualMoney: Double,
    val remark: Any,
    val remitId: Int,
    val remitMoney: Double,
    val remitState: Int,
    val remitTime: Any,
    val remitType: Int,
    val setTime: String,
    val str: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String,
    val userImg: String,
    val userName: String
)
