/*
 * Holds one song record with its time entries and a mutable checked flag.
 */
package xyl.yoa.app.api

/**
 * Since checked sits in the constructor, toggling it changes equals and hashCode results.
 */
data class SongListData(
		val calssId: Any,
		val classState: Any,
		val createBy: Any,
		val createTime: Any,
		val endTime: Any,
		val endValue: Any,
		val remark: Any,
		val setTime: String,
		val singerName: String,
		val songId: Int,
		val songInfo: Any,
		val songName: String,
		val songSize: String,
		val songState: Int,
		val songTimes: List<SongTime>,
		val songUrl: String,
		val typeId: Any,
		val updateBy: Any,
		val updateTime: Any,
		val userId: String,
		var checked: Boolean
)
