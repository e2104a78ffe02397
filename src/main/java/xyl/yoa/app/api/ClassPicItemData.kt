/*
 * Holds one picture memory entry with its image, author, dates and like state; only likeNum,
 * status and liked can change after construction.
 */
package xyl.yoa.app.api

import java.io.Serializable

/**
 * liked defaults to false when omitted, and Serializable lets instances go through Java
 * serialization.
 */
data class ClassPicItemData(
    val createBy: Any,
    val createTime: Any,
    val dayTime: String,
    var likeNum: Int,
    val memoryId: String,
    val memoryImg: String,
    val remark: Any,
    val setTime: String,
    val sortNo: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: String,
    val yearTime: String,
    val userImg:String,
    val userName:String,
    var status:String,
    val memoryContent:String,
    var liked:Boolean=false
):Serializable
