/*
 * Pairs a number with a friend flag as one value.
 */
package xyl.yoa.app.api

data class SendNumberData(
    val friend: Boolean,
    val number: Int
)
