/*
 * Holds one immutable record of business fields, and equality and copy span all eleven properties.
 */
package xyl.yoa.app.api

data class ClassLayoutData(
    val businessId: Int,
    val businessType: Int,
    val businessVal: String,
    val createBy: Any,
    val createTime: Any,
    val infos: String,
    val remark: Any,
    val setTime: String,
    val str: Any,
    val updateBy: Any,
    val updateTime: Any
)
