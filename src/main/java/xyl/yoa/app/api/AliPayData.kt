/*
 * Holds a code, a message and an order string, all as strings.
 */
package xyl.yoa.app.api

data class AliPayData(
    val code: String,
    val msg: String,
    val orderString: String
)
