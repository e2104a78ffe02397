/*
 * Configures a vertical divider of 13 dp, with startVisible set so a divider also appears at the
 * list start.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

val ClassBoardTimeListVerticalDecoration: DefaultDecoration.() -> Unit = {
    setDivider(13.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}
