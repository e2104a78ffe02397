/*
 * Gives picture lists a 13dp divider using vertical divider orientation.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

val PicListVerticalDivider: DefaultDecoration.() -> Unit = {
    setDivider(13.dp)
    orientation = DividerOrientation.VERTICAL
}
