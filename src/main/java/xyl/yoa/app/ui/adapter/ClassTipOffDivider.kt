/*
 * Configures vertical-orientation dividers 20 dp thick in a pale grey, with no start or end
 * divider set here.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

object ClassTipOffDivider : (DefaultDecoration) -> Unit {
    override fun invoke(option: DefaultDecoration) {
        option.setDivider(20.dp)
        option.setColor("#F6F6F6")
        option.orientation = DividerOrientation.VERTICAL

    }
}
