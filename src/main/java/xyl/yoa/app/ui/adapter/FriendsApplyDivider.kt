/*
 * Divider settings for BRV's divider builder: 16 dp vertical spacing, also drawn before the first
 * item because startVisible is set.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

object FriendsApplyDivider : (@kotlin.ParameterName(name = "\$this\$divider") com.drake.brv.DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(16.dp)
        decoration.startVisible = true
        decoration.orientation = DividerOrientation.VERTICAL
    }

}
