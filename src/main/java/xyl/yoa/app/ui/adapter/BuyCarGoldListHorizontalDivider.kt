/*
 * Sets a 10dp divider between items for horizontal orientation, with no color set.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

val BuyCarGoldListHorizontalDivider = fun DefaultDecoration.() {
    setDivider(10.dp)
    orientation = DividerOrientation.HORIZONTAL
}
