/*
 * Immutable holder for an SMS code with its result and time, all strings.
 */
package xyl.yoa.app.api

data class SmsCode(
    val code: String,
    val result: String,
    val time: String
)
