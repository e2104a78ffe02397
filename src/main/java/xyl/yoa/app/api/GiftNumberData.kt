/*
 * Pairs a gift count with its text description; both are read-only.
 */
package xyl.yoa.app.api

data class GiftNumberData(
    val number: Int,
    val desc: String
)
