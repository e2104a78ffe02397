/*
 * Tab entry where only chose and linkagePosition can change after construction.
 */
package xyl.yoa.app.api.api

data class ChoseTab(
	val title: String, var chose: Boolean, val thumb: String = "",
	var linkagePosition: Int = 0,
	val id:String="0",
)
