/*
 * Mutable holder of four required string fields, with data-class equality, copy and toString.
 */
package xyl.yoa.app.api.api

data class ReleaseDynamic(
    var type:String,
    var src:String,
    var cover:String,
    var duration:String
)
