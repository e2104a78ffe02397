/*
 * Configures a BRV DefaultDecoration for vertical-orientation dividers of 3.dp, applied to the
 * decoration passed in.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

internal object RoomGiftVerticalDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(3.dp)
        divider.orientation = DividerOrientation.VERTICAL
    }
}
