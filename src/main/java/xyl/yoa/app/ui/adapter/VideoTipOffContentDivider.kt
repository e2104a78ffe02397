/*
 * Sets up decorations with ten-dp gaps, also shown before the first item.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.lalifa.extension.dp

internal val videoTipOffContentDivider: (DefaultDecoration) -> Unit = {
    it.setDivider(10.dp)
    it.startVisible = true
}
