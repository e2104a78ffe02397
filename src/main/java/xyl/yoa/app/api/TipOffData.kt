/*
 * Pairs a name with a checked flag that defaults to false; Serializable allows Java serialization
 * of instances.
 */
package xyl.yoa.app.api

import java.io.Serializable

data class TipOffData(
    var name: String,
    var checked : Boolean = false
) : Serializable
