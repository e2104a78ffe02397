/*
 * Sets a 16dp divider with vertical orientation for message lists, also drawn before the first
 * item.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

val NoticeMessageDivider: DefaultDecoration.() -> Unit = {
    setDivider(16.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}
