/*
 * Holds one ad price option, with a mutable checked flag that defaults to false.
 */
package xyl.yoa.app.api

data class AdPriceListBean(
    val duration: String,
    val coins: String,
    val id: String,
    var checked: Boolean = false
)
