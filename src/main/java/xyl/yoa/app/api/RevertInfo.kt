package xyl.yoa.app.api

/**
 * @Description: 回复类
 */
data class RevertInfo(
    val praiseNum: Int,
    val remarkFaUser: Any,
    val remarksContent: String,
    val remarksId: String,
    val remarksSts: Int,
    val replyUserId: String,
    val replyUserImg: String,
    val replyUserName: String
)
