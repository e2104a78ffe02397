/*
 * Gives picture lists a 13dp divider using horizontal divider orientation.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

val PicListHorizontalDivider: DefaultDecoration.() -> Unit = {
    setDivider(13.dp)
    orientation = DividerOrientation.HORIZONTAL
}
