/*
 * Title row for an expandable list, with children in itemSublist, collapsed by default.
 */
package xyl.yoa.app.api

import com.drake.brv.item.ItemExpand

data class HelpTitleItem(
    var title: String,
    override var itemExpand: Boolean = false, // 本组是否展开
    override var itemGroupPosition: Int = 0,
    override var itemSublist: List<Any>? = null
) : ItemExpand
