/*
 * Immutable data holder for page fields, with its creator and updater fields typed Any.
 */
package xyl.yoa.app.api

data class SetInfoData(
    val createBy: Any,
    val createTime: Any,
    val infos: String,
    val pageId: Int,
    val pageStatus: Int,
    val pageStr: String,
    val pageVal: String,
    val remark: String,
    val setTime: String,
    val updateBy: Any,
    val updateTime: Any,
    val versions: String
)
