/*
 * Sets the message list's divider: a 2 dp line in a light grey colour, with a vertical
 * orientation.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

internal object MessageListDivider : Function1<DefaultDecoration, Unit> {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(2.dp)
        divider.setColor("#F9F9F9")
        divider.orientation = DividerOrientation.VERTICAL
    }
}
