package xyl.yoa.app.api

import java.io.Serializable

/**
 * 学校地区区域
 */
data class SchoolLocationData(
    var name: String, var checked: Boolean = false
):Serializable
