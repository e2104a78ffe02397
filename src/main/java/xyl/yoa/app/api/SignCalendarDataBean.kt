/*
 * Immutable calendar summary holding a continuous count, an invite number and date items.
 */
package xyl.yoa.app.api

data class SignCalendarDataBean(
    val continuous: Int,
    val inviteNumber: String,
    val dateList: List<SignCalendarDataItemBean>
)
