/*
 * Configures a vertical-orientation divider 1 dp thick in light grey, drawn before the first item
 * and after the last.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

object ClassSongDivider : (DefaultDecoration) -> Unit {
    override fun invoke(option: DefaultDecoration) {
        option.setDivider(1.dp)
        option.setColor("#e7e7e7")
        option.startVisible = true
        option.endVisible = true
        option.orientation = DividerOrientation.VERTICAL
    }
}
