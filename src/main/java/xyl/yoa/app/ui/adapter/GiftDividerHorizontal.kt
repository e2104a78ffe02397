/*
 * Sets a decoration's divider to 8 dp and its orientation to horizontal, for use wherever a
 * decoration configurator is expected.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

object GiftDividerHorizontal : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(8.dp)
        divider.orientation = DividerOrientation.HORIZONTAL
    }

}
