/*
 * Sets a 13 dp divider, which dp converts to pixels, and lays the decoration out in horizontal
 * orientation.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

object MyCarTimeHorizontalDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(13.dp)
        divider.orientation = DividerOrientation.HORIZONTAL
    }
}
