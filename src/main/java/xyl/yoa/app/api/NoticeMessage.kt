/*
 * Mutable notice record that implements Serializable, so instances can be Java-serialized.
 */
package xyl.yoa.app.api

import java.io.Serializable

data class NoticeMessage(
        var userName: String,
        var time: Long,
        var content: String,
        var type: Int): Serializable
