/*
 * Holds one category entry: numeric id, display name and thumbnail string.
 */
package xyl.yoa.app.api.api

data class HomeMoreClassBean(
    val id: Int,
    val name: String,
    val thumb: String
)
