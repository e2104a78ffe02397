/*
 * Groups friends under an initial string; FirstLetter rows hover as sticky list headers by default
 * through ItemHover.
 */
package xyl.yoa.app.api

import com.drake.brv.item.ItemHover

data class FriendModel(
    var initial: String = "",
    var list: List<Friend> = listOf()
) {
    /**
     * 首字母
     */
    data class FirstLetter(
        val letter: String,
        override var itemHover: Boolean = true
    ) : ItemHover

    /**
     * One friend row, whose follow and checked flags stay mutable for toggling in place.
     */
    data class Friend(
        var name: String = "",
        var pinyin: String = "",
        var label: String = "",
        var follow: Boolean = false,
        var checked: Boolean = false,
    )
}
