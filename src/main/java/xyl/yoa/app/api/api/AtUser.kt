/*
 * Pairs display text with a user_id string; neither field has a default.
 */
package xyl.yoa.app.api.api

data class AtUser(
	val text: String,
	val user_id:String
)
