/*
 * List header with a name and chosen flag; hovers by default.
 */
package xyl.yoa.app.api.api

import com.drake.brv.item.ItemHover

data class HeaderTitleBean(val name: String, val chose: Boolean) : ItemHover {
    override var itemHover: Boolean = true
}
