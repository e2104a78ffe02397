/*
 * Holds one mutable recharge option: the counts are strings, and both flags default to false.
 */
package xyl.yoa.app.api

import java.io.Serializable

data class WalletRechargeTime(
    var moneyCount: String,//金额
    var goldCount: String,//钻石
    var checked: Boolean = false,
    var custom: Boolean = false
) : Serializable
