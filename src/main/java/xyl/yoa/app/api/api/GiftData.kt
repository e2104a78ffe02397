package xyl.yoa.app.api.api

//礼物
data class GiftData(
    val createBy: String = "",
    val createTime: String = "",
    val giftId: Int = 0,
    val giftImg: String = "",
    val giftName: String = "",
    val giftPrice: Int = 0,
    var giftNumber: Int = 0,
    val giftRate: Int = 0,
    val giftSts: Int = 0,
    val remark: String = "",
    val setTime: String = "",
    val updateBy: String = "",
    val updateTime: String = "",
    val userId: String = "",
    var checked:Boolean=false
)
