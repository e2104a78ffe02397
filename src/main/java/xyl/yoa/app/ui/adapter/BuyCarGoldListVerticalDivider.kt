/*
 * Sets a 10dp vertical divider, the same as the horizontal variant except for orientation.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

val BuyCarGoldListVerticalDivider = fun DefaultDecoration.() {
    setDivider(10.dp)
    orientation = DividerOrientation.VERTICAL
}
