/*
 * Groups a token string, a User and a unionid string into one immutable value.
 */
package xyl.yoa.app.api

data class ThreePartyLogin(
    val token: String,
    val user: User,
    val unionid: String
)
