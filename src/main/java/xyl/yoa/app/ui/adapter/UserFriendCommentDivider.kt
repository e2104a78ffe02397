/*
 * Configures a decoration to draw 1dp dividers in one fixed color.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.lalifa.extension.dp

private val UserFriendCommentDivider: (DefaultDecoration) -> Unit = {
    it.setDivider(1.dp)
    it.setColor("#1E707070")
}
