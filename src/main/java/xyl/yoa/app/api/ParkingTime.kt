/*
 * Serializable holder of a time string and a reassignable checked flag, false by default.
 */
package xyl.yoa.app.api

import java.io.Serializable

data class ParkingTime(var time: String,var checked: Boolean = false):Serializable
