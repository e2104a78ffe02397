/*
 * Styles a list divider decoration with a one-dp line and a fixed ARGB color string.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.lalifa.extension.dp

internal object FriendCommentDivider: Function1<DefaultDecoration, Unit> {
	override fun invoke(divider: DefaultDecoration) {
		divider.setDivider(1.dp)
		divider.setColor("#1E707070")
	}
}
