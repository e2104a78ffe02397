package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.getDp

//发布广告页面，多条数据之间的间隔
internal val AdReleasePriceHorizontalDivider: DefaultDecoration.() -> Unit = {
    setDivider(getDp(10))
    orientation = DividerOrientation.HORIZONTAL
}
