/*
 * Groups an id, a GiftListUser, a numeric user_id and two thumb fields typed Any.
 */
package xyl.yoa.app.api

data class TopBean(
    val id: Int,
    val noble_thumb: Any,
    val user: GiftListUser,
    val user_id: Int,
    val wealth_thumb: Any
)
