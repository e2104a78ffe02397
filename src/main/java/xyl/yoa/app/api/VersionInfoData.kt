/*
 * Describes a version record: version numbers and names, a URL, info text and Int state fields.
 */
package xyl.yoa.app.api

/**
 * The audit fields are typed Any, so readers must cast them before use.
 */
data class VersionInfoData(
    val createBy: Any,
    val createTime: Any,
    val newVersionNo: String,
    val remark: Any,
    val setTime: String,
    val systemState: Int,
    val updateBy: Any,
    val updateState: Int,
    val updateTime: Any,
    val versionId: Int,
    val versionInfo: String,
    val versionName: String,
    val versionNo: String,
    val versionUrl: String
)
