package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

/**
 * 界面描述：班级搜索
 * 自定义分割线
 */
val ClassSearchDivider: DefaultDecoration.() -> Unit = {
    setDivider(16.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}
