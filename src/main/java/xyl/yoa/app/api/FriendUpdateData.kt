/*
 * Holds one photo post record: author details, image fields, comment and praise counts, and
 * timestamps, as a Serializable value.
 */
package xyl.yoa.app.api

import java.io.Serializable

/**
 * Only state is var; since data class equals and hashCode include it, changing state changes
 * equality.
 */
data class FriendUpdateData(
    val commentNum: Int,
    val createBy: String,
    val createTime: Any,
    val photoId: String,
    val photoImgs: String,
    val photoStandby: String,
    val photoSts: Int,
    val photoTitle: String,
    val photoUid: String,
    val avatar: String,
    val praiseNum: Int,
    val remark: Any,
    val setTime: String,
    val nickName: String,
    val userName: String,
    val status: String,
    val updateBy: Any,
    var state:Int,
    val updateTime: Any
):Serializable
