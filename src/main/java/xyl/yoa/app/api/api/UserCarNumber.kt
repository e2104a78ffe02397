package xyl.yoa.app.api.api

/**
 * @param carTag String 车型
 * @param carName String 车名称
 * @param carImg String 车照片
 * @param userId String 车属于用户
 * @param number Int 编号
 */
data class UserCarNumber(
    val phone:String="",
    val carImg :String,
    val carName:String,
    val carTag :String,
    val userId :String,
    val number :Int
)
