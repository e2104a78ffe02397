/*
 * Holds one comment as a Serializable value; revertInfo nests FriendCommentData recursively, so
 * replies can form a tree.
 */
package xyl.yoa.app.api

import java.io.Serializable

/**
 * Java serialization of an instance fails unless every palRemarkslist element is also
 * serializable.
 */
data class FriendCommentData(
    val praiseNum: Int,
    val remarkFaUser: String,
    val remarksContent: String,
    val remarksId: String,
    val remarkUserId: String,
    val remarksSts: Int,
    val replyUserId: Any,
    val replyUserImg: String,
    val setTime: String,
    val replyUserName: String,
    val revertInfo: List<FriendCommentData>,
    val palRemarkslist: List<palRemarkslistData>
) : Serializable
