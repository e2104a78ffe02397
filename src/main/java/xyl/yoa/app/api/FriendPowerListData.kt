/*
 * Holds one friend-permission record for a list, sortable by header letter and hovering only when
 * it is a header row.
 */
package xyl.yoa.app.api

import com.drake.brv.item.ItemHover

data class FriendPowerListData(
    val createBy: String = "",
    val createTime: String = "",

    val friendUserId: String = "",//好友ID
    val powerId: Int = 0,
    val powerName: String = "",
    val powerPhotoNoType: Int = 0,
    val powerPhotoType: Int = 0,
    val powerStr: String = "",
    val powerUserType: Int = 0,
    val remark: String = "",
    val setTime: String = "",
    val updateBy: String = "",
    val updateTime: String = "",
    val userId: String = "",
    val userImg: String = "",
    val userNmae: String = "",
    var checked: Boolean = false,
    var header: String = "",
    var isHeader: Boolean = false
) : Comparable<FriendPowerListData> , ItemHover {
    /**
     * Copied from isHeader once at construction, so later changes to isHeader do not update it.
     */
    override var itemHover:Boolean=isHeader
    override fun compareTo(o: FriendPowerListData): Int {
        // Subtracts the first characters' codes, so header "B" against "A" gives 1.
        return this.header.toCharArray()[0] - o.header.toCharArray()[0]
    }
}
