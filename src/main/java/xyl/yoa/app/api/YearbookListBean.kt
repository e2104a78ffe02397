/*
 * Carries one yearbook entry's profile fields plus a header string and a flag marking the entry as
 * a group header in a list.
 */
package xyl.yoa.app.api

import com.drake.brv.item.ItemHover

data class YearbookListBean(
    val userName: String,//用户昵称
    val userId: String,
    val toId: String,
    val zodiac: String,//星座
    val birthday: String,//生日
    val phone: String,//手机号
    val avatar: String,//头像
    val favoriteSong: String,//喜欢得歌曲
    val favoriteStar: String,//喜欢得明星
    val biggestDream: String,//最大的梦想
    val favoriteSport: String,//最喜欢的运动
    val favoriteColor: String,//最喜欢得颜色
    val favoriteAnimal: String,//最喜欢的动物
    val favoriteFood: String,//最喜欢得食物
    val message: String,//寄语
    val createdTime: String,//创建时间
    val updatedTime: String,//更新时间
    val state: String,//状态
    val sex: String,//性别
    var header: String = "",
    var isHeader: Boolean = false,
) : Comparable<YearbookListBean>, ItemHover {
    /**
     * Copies isHeader once at construction, so a later change to isHeader does not update
     * itemHover.
     */
    override var itemHover: Boolean = isHeader

    override fun compareTo(o: YearbookListBean): Int {
        // Compares only the first character's code, e.g. 'A' vs 'C' gives -2; an empty header
        // throws an index exception.
        return header.toCharArray()[0] - o.header.toCharArray()[0]
    }
}
