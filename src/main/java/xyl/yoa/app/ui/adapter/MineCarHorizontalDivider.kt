/*
 * Sets a 10dp divider with horizontal orientation, the counterpart of MineCarDivider's vertical
 * one; it holds no state.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

object MineCarHorizontalDivider : (DefaultDecoration) -> Unit{
    override fun invoke(it: DefaultDecoration) {
        it.setDivider(10.dp)
        it.orientation = DividerOrientation.HORIZONTAL
    }
}
