/*
 * Immutable pair of required integers, neither of which has a default.
 */
package xyl.yoa.app.api

data class MsgForbiddenData(
    val state: Int,
    val forbiddenNum: Int
)
