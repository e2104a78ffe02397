/*
 * Sets a 16 dp divider, which dp converts to pixels, and leaves the orientation as it is.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.lalifa.extension.dp

object MyCarsDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(16.dp)
    }
}
