/*
 * Configures vertical-orientation dividers 13 dp thick with no colour set, also drawn before the
 * first item.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

object ClassSongTimeGapDivider : (DefaultDecoration) -> Unit {
    override fun invoke(option: DefaultDecoration) {
        option.setDivider(13.dp)
        option.startVisible = true
        option.orientation = DividerOrientation.VERTICAL
    }
}
