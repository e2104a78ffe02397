/*
 * Carries one message's fields as an immutable value; every property has a default, so callers may
 * pass only the fields they have.
 */
package xyl.yoa.app.api

data class MessageData(
    val classId:String = "",
    val classidName:String = "",
    val messageType:String = "",
    val toMessage:String = "",
    val message:String = "",
    val toUser:String = "",
    val giftImg:String = "",
    val giftType:String = "",
    val giftCount:Int = 0,
    val fromUser:String = "",
    val imageUrl:String = "",
    val fromUserAvatar:String = "",
    val fromUserName:String = "")
