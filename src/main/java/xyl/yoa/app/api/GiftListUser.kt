/*
 * Holds one user's id, nickname and avatar string as read-only values.
 */
package xyl.yoa.app.api

data class GiftListUser(
    val avatar: String,
    val id: Int,
    val nickname: String
)
