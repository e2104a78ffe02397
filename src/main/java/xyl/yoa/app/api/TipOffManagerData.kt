/*
 * Holds one report record: user and friend identity, report text, reason, image and numeric state,
 * plus audit fields.
 */
package xyl.yoa.app.api

import java.io.Serializable

/**
 * Only images is mutable; fields typed Any accept any non-null value.
 */
data class TipOffManagerData(
    val classId: String,
    val createBy: Any,
    val createTime: Any,
    val friendUserId: String,
    val friendUserImg: String,
    val friendUserName: String,
    val memoryId: Any,
    val remark: Any,
    val reportId: Int,
    val reportImg: String,
    val reportInfo: String,
    val reportReason: String,
    val reportState: Int,
    val setTime: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String,
    var images: Int
) : Serializable
