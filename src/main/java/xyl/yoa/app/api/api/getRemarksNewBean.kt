package xyl.yoa.app.api.api

/**
 * 评论 实体类
 * @param replyUserName String 回复用户名(不是主评论，video可不用)
 * @param replyUserImg String 头像
 * @param remarksContent String 评论内容
 * @param praiseNum String 点赞数量
 * @param remarksId String 评论id
 * @param remarkFaUser String
 * @param setTime String
 * @param remarkUserId String 回复用户id(不是主评论，video可不用)
 */
@Suppress("PropertyName")
data class getRemarksNewBean(
    val replyUserName: String = "",
    val replyUserImg :String,
    val remarksSts :String,
    val remarksContent :String,
    val remarkFaUser :String,
    val praiseNum :String,
    val remarkUserId :String,
    val remarksId :String,
    val setTime :String
)
