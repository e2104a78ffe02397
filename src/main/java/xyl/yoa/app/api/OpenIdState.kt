/*
 * Wraps one read-only Boolean, openId, in a data class.
 */
package xyl.yoa.app.api

data class OpenIdState(
        val openId: Boolean
)
