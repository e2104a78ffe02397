package xyl.yoa.app.ui.adapter

import androidx.annotation.LayoutRes

/**
 * 班级列表接口
 */
internal fun ContactSchoolMateClassListInterfaceType(@LayoutRes layout: Int) = { _: Any, position: Int ->
    layout
}
