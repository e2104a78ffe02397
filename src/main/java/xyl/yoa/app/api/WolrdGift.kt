/*
 * Holds one gift event's fields as strings; only animation_svga can be reassigned after
 * construction.
 */
package xyl.yoa.app.api

data class WolrdGift(
    val avatar: String,
    val giftAvatar: String,
    val giftID: String,
    val giftName: String,
    val giftNum: String,
    val liveUserName: String,
    val nickname: String,
    val roomId: String,
    val roomName: String,
    val showType: String,
    val userId: String,
    var animation_svga: String
)
