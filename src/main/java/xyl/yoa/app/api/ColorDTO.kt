/*
 * Holds one color option's fields; every field is read-only except choose, which defaults to
 * false.
 */
package xyl.yoa.app.api

data class ColorDTO(
    val color: String,
    val color_note: String,
    val id: Int,
    val note: String,
    val price: String,
    val price_barrage: String,
    val status: Int,
    var choose: Boolean = false
)
