/*
 * Holds an agr record: mostly strings, agrSts as Int, five fields typed Any.
 */
package xyl.yoa.app.api

data class AgrInfoData(
    val agrContent: String,
    val agrId: String,
    val agrSts: Int,
    val agrTitle: String,
    val createBy: Any,
    val createTime: Any,
    val remark: Any,
    val setTime: String,
    val updateBy: Any,
    val updateTime: Any
)
