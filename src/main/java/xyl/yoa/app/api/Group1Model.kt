/*
 * Models one expandable, hover-capable list group: a title and its child items, with an expand
 * flag that drives the arrow icon shown through data binding.
 */
package xyl.yoa.app.api

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover
import com.drake.brv.item.ItemPosition
import xyl.yoa.app.R

class Group1Model(
    override var itemSublist: List<Any>?,
    var title: String,
) : BaseObservable(), ItemExpand, ItemHover, ItemPosition {

    /**
     * 分组是否展开
     */
    override var itemExpand: Boolean = false
        set(value) {
            field = value
            // Notifies all bound properties, so views reading expandIcon redraw after each expand
            // or collapse.
            notifyChange()
        }

    /**
     * 分组指针指向的数据集合角标(基准为所有分组的子项)
     */
    override var itemGroupPosition: Int = 0

    /**
     * 分组指针位置
     */
    override var itemPosition: Int = 0

    /**
     * 是否悬停分组
     */
    override var itemHover: Boolean = true

    val expandIcon: Int
        get() = if (itemExpand) R.mipmap.ic_help_arrow_up else R.mipmap.ic_help_arrow_down
}
