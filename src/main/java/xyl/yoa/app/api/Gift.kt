/*
 * Carries one gift's fixed catalog data plus mutable selection, sender, room and display fields.
 */
package xyl.yoa.app.api

/**
 * Only type_list, choose, showType and num have defaults; callers must pass every other field.
 */
data class Gift(
    val thumb: String,  //礼物图片
    val id: Int,  //礼物id
    val image: String, // 礼物图片
    val name: String, // 礼物名称
    val price: String,
    val type_list: Int=0,
    var choose: Boolean=false, // 是否选中
    var giftnum: String, // 送几个
    var sendName: String, // 送礼物的用户
    var sendHeader: String,
    var sendUserId:Int, //  送礼物用户id
    var roomId: String,
    var is_show: Int,
    var animation_svga: String,// 动画svga
    var showType: Int=0,
    var num: Int = 0
)
