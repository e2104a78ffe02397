/*
 * Decoration block spacing emoji items with an 8 dp divider set to HORIZONTAL orientation.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

val EmojiHorizontalDivider: DefaultDecoration.() -> Unit = {
    setDivider(8.dp)
    orientation = DividerOrientation.HORIZONTAL
}
