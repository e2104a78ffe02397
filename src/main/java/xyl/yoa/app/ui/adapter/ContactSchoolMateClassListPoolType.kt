package xyl.yoa.app.ui.adapter

import androidx.annotation.LayoutRes

/**
 * 班级列表
 */
internal fun ContactSchoolMateClassListPoolType(@LayoutRes layout: Int) = { _: Any, position: Int  ->
    layout
}
