package xyl.yoa.app.ui.adapter

import androidx.annotation.LayoutRes

/**
 * 同学录列表布局接口
 */
internal fun ContactSchoolMateListInterfaceType(@LayoutRes layout: Int) = { _: Any, position: Int ->

    layout
}
