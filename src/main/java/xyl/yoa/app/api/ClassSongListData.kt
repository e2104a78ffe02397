/*
 * Holds one song entry linked to a class, with song, file, timing and audit fields. Every field is
 * read-only except the checked flag.
 */
package xyl.yoa.app.api

/**
 * checked is a constructor property, so changing it also changes equals and hashCode for the
 * instance.
 */
data class ClassSongListData(
    val calssId: String,
    val classState: Any,
    val createBy: Any,
    val createTime: Any,
    val endTime: Long,
    val endValue: Any,
    val remark: Any,
    val setTime: String,
    val songId: Int,
    val songInfo: Any,
    val songName: String,
    val songSize: Int,
    val songState: Int,
    val songUrl: String,
    val typeId: Any,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String,
    var checked: Boolean

)
