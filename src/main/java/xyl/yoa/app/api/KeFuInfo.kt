/*
 * Immutable record of a user's id, name, image, phone, online id and set time, with several fields
 * left as untyped Any.
 */
package xyl.yoa.app.api

data class KeFuInfo(
    val createBy: Any,
    val createTime: Any,
    val info: Any,
    val onlineId: Int,
    val phone: String,
    val remark: Any,
    val setTime: String,
    val status: Any,
    val str: Any,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String,
    val userImg: String,
    val userName: String
)
