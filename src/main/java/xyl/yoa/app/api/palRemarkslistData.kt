/*
 * Holds one remark together with its nested reply list.
 */
package xyl.yoa.app.api

import java.io.Serializable

data class palRemarkslistData(
	val remarksId: String,
	val remarksContent: String,
	val replyUserId: Any,
	val remarkUserId: String,
	val remarkFaUserId: String,
	val praiseNum: Int,
	val remarkFaUser: String,
	val remarksSts: Int,
	val replyUserImg: String,
	val setTime: String,
	val replyUserName: String,
	val revertInfo:List<FriendCommentData>
):Serializable
