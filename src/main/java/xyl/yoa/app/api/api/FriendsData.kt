/*
 * Friend record for a list, ordered by header letter, with header rows flagged for hover.
 */
package xyl.yoa.app.api.api

import com.drake.brv.item.ItemHover

data class FriendsData(
    val avatar: String,
    val createBy: String,
    val createTime: String,
    val friendId: String,
    val alphabet: String = "",
    val id: String,
    var identityType: String,
    var nickName: String,
    val remark: String,
    val setTime: String,
    val status: String,
    val updateBy: String,
    val updateTime: String,
    val userId: String,
    val userName: String,
    var checked: Boolean = false,
    var header: String = "",
    var newPhotoNumber: Int = 0,
    var isHeader: Boolean = false
) : Comparable<FriendsData>, ItemHover {
    /**
     * Copied from isHeader once at construction; later isHeader changes don't update it.
     */
    override var itemHover: Boolean = isHeader
    override fun compareTo(o: FriendsData): Int {
        // Compares only the first header characters; "A" vs "C" gives -2, and an empty header
        // throws.
        return header.toCharArray()[0] - o.header.toCharArray()[0]
    }
}
