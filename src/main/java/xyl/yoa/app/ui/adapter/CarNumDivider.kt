/*
 * Sets up vertical list spacing of 12dp using a fully transparent divider.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

internal object CarNumDivider : (DefaultDecoration) -> Unit {
    override fun invoke(params: DefaultDecoration) {
        params.setDivider(12.dp)
        // Full transparency makes the divider pure spacing.
        params.setColor("#00000000")
        params.orientation = DividerOrientation.VERTICAL
    }
}
