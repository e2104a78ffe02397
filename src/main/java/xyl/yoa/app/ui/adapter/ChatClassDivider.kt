/*
 * Sets up the chat list decoration as a 16 dp divider with orientation VERTICAL, which is also
 * drawn before the first item.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

object ChatClassDivider : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.apply {
            setDivider(16.dp)
            startVisible = true
            orientation = DividerOrientation.VERTICAL
        }
    }
}
