/*
 * Serializable record of integer ids, prices and status plus untyped Any audit fields; only
 * checked is mutable, starting false.
 */
package xyl.yoa.app.api

import java.io.Serializable

data class BuyCarGoldItem(
        val createBy: Any,
        val createTime: Any,
        val proId: Int,
        val remark: Any,
        val setTime: String,
        val sts: Int,
        val timeId: Int,
        val timePrice: Int,
        val timePriceExp: Int,
        val updateBy: Any,
        val updateTime: Any,
        val vehicleTime: Int,
        var checked: Boolean = false
): Serializable
