/*
 * Pairs an Int time with a money string; checked defaults to false and is Serializable.
 */
package xyl.yoa.app.api

import java.io.Serializable

data class BoardTime(
    var time: Int,
    var money: String,
    var checked: Boolean = false
) : Serializable
