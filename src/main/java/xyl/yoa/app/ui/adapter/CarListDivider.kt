/*
 * Sets a 16dp vertical divider, also drawn before the first item.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

val CarListDivider = fun DefaultDecoration.() {
    setDivider(16.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}
