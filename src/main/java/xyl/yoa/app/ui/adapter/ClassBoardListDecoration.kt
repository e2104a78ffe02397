/*
 * Configures a vertical divider of 10 dp, with startVisible set so a divider also shows at the
 * list start.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

val ClassBoardListDecoration: DefaultDecoration.() -> Unit = {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL

}
