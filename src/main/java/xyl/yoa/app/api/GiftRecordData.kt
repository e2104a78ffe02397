/*
 * Holds one gift log entry: the gift, its count and price as strings, and the sender and receiver.
 */
package xyl.yoa.app.api

/**
 * Only checked and checkedShow are mutable, defaulting to false, so selection can change in place.
 */
data class GiftRecordData(

    val createBy: Any,
    val createTime: Any,
    val delSts: Int,
    val giftId: Int,
    val giftImg: String,
    val giftLogId: Int,
    val giftName: String,
    val giftNum: String,
    val giftPrice: String,
    val remark: Any,
    val sendUserId: String,
    val sendUserImg: String,
    val sendUserName: String,
    val setTime: String,	
    val updateBy: Any,
    val updateTime: Any,
    val userId: String,
    val userImg: String,
    val userName: String,

    var checked: Boolean = false,
    var checkedShow: Boolean = false//是否展示用户选择框
)
