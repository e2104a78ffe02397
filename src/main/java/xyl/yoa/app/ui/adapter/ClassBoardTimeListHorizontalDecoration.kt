/*
 * Configures a horizontal divider of 10 dp, with startVisible set so a divider also shows before
 * the first item.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

val ClassBoardTimeListHorizontalDecoration: DefaultDecoration.() -> Unit = {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}
