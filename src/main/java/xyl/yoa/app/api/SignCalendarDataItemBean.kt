/*
 * Immutable calendar entry pairing a date string with an Int hasSigned value.
 */
package xyl.yoa.app.api

data class SignCalendarDataItemBean(
    val hasSigned: Int,
    val date: String
)
