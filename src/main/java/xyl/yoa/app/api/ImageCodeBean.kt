/*
 * Carries the captcha, client_id and code strings together as one immutable value.
 */
package xyl.yoa.app.api

data class ImageCodeBean(
    val captcha: String,
    val client_id: String,
    val code: String
)
