/*
 * Styles the chat history dividers as 1 dp light grey lines between vertical list items, with one
 * also drawn after the last item.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

object ChatHistoryDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(1.dp)
        decoration.setColor("#E7E7E7")
        decoration.endVisible = true
        decoration.orientation = DividerOrientation.VERTICAL
    }
}
