/*
 * Holds one accuse entry, with checked as a mutable selection flag that defaults to false.
 */
package xyl.yoa.app.api

data class AccusesListData(
    val accuseId: Int,
    val accuseName: String,
    val createBy: Any,
    val createTime: Any,
    val remark: Any,
    val setTime: String,
    val updateBy: Any,
    val updateTime: Any,
    var checked:Boolean = false
)
