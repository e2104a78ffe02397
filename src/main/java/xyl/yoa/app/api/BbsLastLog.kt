/*
 * Immutable pair holding a school id and a school name, both as strings.
 */
package xyl.yoa.app.api

data class BbsLastLog(
    val school_id: String,
    val school_name: String
)
