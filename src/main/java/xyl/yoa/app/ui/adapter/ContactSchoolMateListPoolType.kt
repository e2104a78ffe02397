package xyl.yoa.app.ui.adapter

import androidx.annotation.LayoutRes

/**
 * 同学录列表
 */
internal fun ContactSchoolMateListPoolType(@LayoutRes layout: Int) = { _: Any, position: Int  ->
    layout
}
