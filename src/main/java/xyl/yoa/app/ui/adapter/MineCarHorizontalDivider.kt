package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.getDp

/**
 * Same 10 dp gap as MineCarDivider, with horizontal orientation.
 */
object MineCarHorizontalDivider : (DefaultDecoration) -> Unit{
    override fun invoke(it: DefaultDecoration) {
        it.setDivider(10.getDp())
        it.orientation = DividerOrientation.HORIZONTAL
    }
}
