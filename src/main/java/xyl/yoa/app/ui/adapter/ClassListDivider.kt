/*
 * Sets BRV list dividers to 16dp vertical gaps, including one before the first item.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

internal object ClassListDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(16.dp)
        // Also draws a divider before the first item, not only between items.
        divider.startVisible = true
        divider.orientation = DividerOrientation.VERTICAL
    }
}
