/*
 * Applies a 13dp divider with horizontal orientation to a picture list.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

val PicListSingleHorizontalDivider: DefaultDecoration.() -> Unit = {
    setDivider(13.dp)
    orientation = DividerOrientation.HORIZONTAL
}
