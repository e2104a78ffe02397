/*
 * Pairs a code string with an area name; City holds lists of these.
 */
package xyl.yoa.app.api.api

data class Area(
	val code: String,
	val area: String
)
