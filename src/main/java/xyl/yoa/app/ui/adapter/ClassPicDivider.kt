package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

/**
 * 界面描述：班级圈
 * 自定义分割线
 */
val ClassPicDivider: DefaultDecoration.() -> Unit = {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}
