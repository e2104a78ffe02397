/*
 * Wraps one Text value in an immutable data class.
 */
package xyl.yoa.app.api

data class UserRuleBean(
    val text: Text
)
