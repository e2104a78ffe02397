/*
 * Sets a 16dp vertical divider between chat rows; startVisible also draws one before the first
 * row.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

internal val ChatMessageXmppDecoration = { i: DefaultDecoration ->

    i.setDivider(16.dp)
    i.startVisible = true
    i.orientation = DividerOrientation.VERTICAL

}
