package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

//发布广告页面，多条数据之间的间隔
internal val AdReleasePriceHorizontalDivider: DefaultDecoration.() -> Unit = {
    setDivider(10.dp)
    orientation = DividerOrientation.HORIZONTAL
}
