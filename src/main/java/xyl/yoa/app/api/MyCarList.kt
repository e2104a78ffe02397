/*
 * Mutable name plus checked flag, Serializable for Java object serialization.
 */
package xyl.yoa.app.api

import java.io.Serializable

data class MyCarList(
    var name:String,
    var checked:Boolean = false
): Serializable
