package xyl.yoa.app.api.api

/**
 * 用户直播数据
 * @param id Int 直播id
 * @param name String 直播名称
 * @param thumb String 直播图片
 */
data class UserLive (
    val id:Int,
    val name:String,
    val thumb:String
)
