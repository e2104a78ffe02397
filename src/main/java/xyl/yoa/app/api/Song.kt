/*
 * Holds one song's fields as an immutable data class, with several typed Any so their contents are
 * not checked.
 */
package xyl.yoa.app.api

/**
 * Generated equals and hashCode compare every constructor property, so two songs are equal only
 * when all fields match.
 */
data class Song(
    val calssId: String,
    val classState: Int,
    val createBy: Any,
    val createTime: Any,
    val endTime: String,
    val endValue: Long,
    val remark: Any,
    val setTime: String,
    val singerName: Any,
    val songId: Int,
    val songInfo: Any,
    val songLabels: Any,
    val songName: String,
    val songSize: String,
    val songState: Int,
    val songTimes: Any,
    val songUrl: String,
    val typeId: Any,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Any
)
