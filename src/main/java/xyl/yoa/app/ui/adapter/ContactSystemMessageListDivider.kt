/*
 * Decoration block for the contact system message list: a 12 dp divider with VERTICAL orientation.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

val ContactSystemMessageListDivider: DefaultDecoration.() -> Unit = {
    setDivider(12.dp)
    orientation = DividerOrientation.VERTICAL
}
