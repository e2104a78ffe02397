package xyl.yoa.app.api.api

/**
 * 价格
 * @param id Int 价格类型
 * @param price String 购买价格
 */
data class Price(
    val id:Int,
    val price:String
)
