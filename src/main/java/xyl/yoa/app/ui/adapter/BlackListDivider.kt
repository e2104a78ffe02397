/*
 * Styles a divider decoration as 1dp light grey vertical lines, also drawn after the last item.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

val BlackListDivider = fun DefaultDecoration.() {
    setDivider(1.dp)
    setColor("#E8E8E8")
    orientation = DividerOrientation.VERTICAL
    endVisible = true
}
