/*
 * Configures horizontal-orientation dividers 10 dp thick with no colour set, also drawn before the
 * first item.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

object ClassSongTimeDivider : (DefaultDecoration) -> Unit {
    override fun invoke(option: DefaultDecoration) {
        option.setDivider(10.dp)
        option.startVisible = true
        option.orientation = DividerOrientation.HORIZONTAL
    }
}
