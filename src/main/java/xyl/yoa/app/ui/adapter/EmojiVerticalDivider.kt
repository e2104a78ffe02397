/*
 * Decoration block with the same 8 dp emoji divider as EmojiHorizontalDivider, but with VERTICAL
 * orientation.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

val EmojiVerticalDivider: DefaultDecoration.() -> Unit = {
    setDivider(8.dp)
    orientation = DividerOrientation.VERTICAL
}
