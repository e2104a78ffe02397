/*
 * Holds one wallet exchange option with its gold and money amounts, and implements Serializable.
 */
package xyl.yoa.app.api

import java.io.Serializable

/**
 * Only checked is mutable, and it defaults to false.
 */
data class WalletExchangeTime(
    val createBy: Any,
    val createTime: Any,
    val remark: Any,
    val setTime: String,
    val updateBy: Any,
    val updateTime: Any,
    val walletGold: Int,
    val walletId: Int,
    val wqlletMoney: Double,
    var checked: Boolean = false
) : Serializable
