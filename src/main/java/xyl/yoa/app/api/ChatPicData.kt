/*
 * Groups a list of images under one time value.
 */
package xyl.yoa.app.api

import java.io.Serializable

/**
 * checked starts false; time and checked can change later.
 */
data class ChatPicData(
    var time: String,
    val images: List<PicData>,
    var checked: Boolean = false

) : Serializable
