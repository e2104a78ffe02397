/*
 * Holds one content item with title, body, thumbnail, numeric type and string timestamps.
 */
package xyl.yoa.app.api

data class Text(
    val content: String,
    val created_at: String,
    val id: Int,
    val thumb: String,
    val title: String,
    val type: Int,
    val updated_at: String
)
