/*
 * Configures a BRV DefaultDecoration for vertical-orientation dividers of 10.dp, applied to the
 * decoration passed in.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

internal object ProblemTypeVerticalDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(10.dp)
        divider.orientation = DividerOrientation.VERTICAL
    }
}
