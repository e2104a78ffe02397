/*
 * Entry with a fixed id and number, while checked, time and type can change; checked starts false.
 */
package xyl.yoa.app.api

data class BoardData(
    val id: Int,
    // 数量
    val number: Int,
    var checked: Boolean=false,
    var time: Int,
    var type: Int
)
