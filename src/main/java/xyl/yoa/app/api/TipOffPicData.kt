/*
 * Pairs a picture path with an isAdd flag, false unless given.
 */
package xyl.yoa.app.api

import java.io.Serializable

data class TipOffPicData(
    var path: String,
    var isAdd: Boolean = false
) : Serializable
