/*
 * Wraps a list of ColorDTO values in a single object.
 */
package xyl.yoa.app.api

data class ColorBean(
    val list: List<ColorDTO>
)
