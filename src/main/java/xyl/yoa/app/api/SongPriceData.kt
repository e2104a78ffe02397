/*
 * Holds one song's price, time and type, with a mutable checked flag.
 */
package xyl.yoa.app.api

data class SongPriceData(
		val createBy: Any,
		val createTime: Any,
		val remark: Any,
		val setTime: String,
		val songId: Int,
		val songPrice: Double,
		val songTime: String,
		val typeId: Int,
		val updateBy: Any,
		val updateTime: Any,
		var checked: Boolean
)
