/*
 * Pairs a gift id and a count with a user id.
 */
package xyl.yoa.app.api

data class GiftTopBean(
    val gift_id: Int,
    val num: Int,
    val user_id: Int,
)
