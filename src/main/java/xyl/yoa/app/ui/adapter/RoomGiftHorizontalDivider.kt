/*
 * Configures a BRV DefaultDecoration for horizontal-orientation dividers of 5.dp, applied to the
 * decoration passed in.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

internal object RoomGiftHorizontalDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(5.dp)
        divider.orientation = DividerOrientation.HORIZONTAL
    }
}
