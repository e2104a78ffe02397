/*
 * Spaces chat messages 16 dp apart in a vertical list, including a gap before the first item, and
 * sets no divider colour here.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

object ChatMessageDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(16.dp)
        decoration.startVisible = true
        decoration.orientation = DividerOrientation.VERTICAL
    }
}
