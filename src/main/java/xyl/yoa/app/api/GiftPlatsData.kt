/*
 * Holds platform rate and balance settings keyed by platId, with restGold as an exact BigDecimal
 * amount.
 */
package xyl.yoa.app.api

import java.math.BigDecimal

/**
 * Fields typed Any accept any non-null value, so a null for them fails.
 */
data class GiftPlatsData(
    val createBy: Any,
    val createTime: Any,
    val goldRate: Double,
    val moneyRate: String,
    val platId: Int,
    val remark: Any,
    val restGold: BigDecimal,
    val restRate: String,
    val setTime: String,
    val str: String,
    val updateBy: Any,
    val updateTime: Any
)
