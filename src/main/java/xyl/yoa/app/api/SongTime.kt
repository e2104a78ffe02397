/*
 * Holds one song time option with its price and type id, where checked is the only var, so
 * selection can be toggled in place.
 */
package xyl.yoa.app.api

data class SongTime(
    val createBy: Any,
    val createTime: Any,
    val remark: Any,
    val setTime: String,
    val songId: Any,
    val songPrice: Int,
    val songTime: String,
    val typeId: Int,
    val updateBy: Any,
    val updateTime: Any,
    var checked: Boolean
)
