/*
 * Styles a list decoration with an 18dp vertical divider; it holds no state, so one instance can
 * be shared.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

object LoginBindPhoneTipDivider : (DefaultDecoration) -> Unit{
    override fun invoke(it: DefaultDecoration) {
        it.setDivider(18.dp)
        it.orientation = DividerOrientation.VERTICAL
    }
}
