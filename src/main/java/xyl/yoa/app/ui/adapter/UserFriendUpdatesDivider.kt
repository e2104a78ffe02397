/*
 * Sets up a decoration with one-dp dividers in a light gray color.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.lalifa.extension.dp

internal val userFriendUpdatesDivider: (DefaultDecoration) -> Unit = {
    it.setDivider(1.dp)
    it.setColor("#e7e7e7")
}
