/*
 * Immutable value pairing a file's full URL with its path.
 */
package xyl.yoa.app.api.api

data class FileBean(
    val fullurl: String,
    val filepath: String
)
