/*
 * Groups picture items under one year label; Serializable lets Java serialization carry it.
 */
package xyl.yoa.app.api

import java.io.Serializable

data class ClassPicData(
    val yearTime: String,
    val memoryList: MutableList<ClassPicItemData>
) : Serializable
