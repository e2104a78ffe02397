/*
 * Sets up a 10dp horizontal divider for a car shop list laid out sideways.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

internal object CarShopHorizontalDivider : (DefaultDecoration) -> Unit {
    override fun invoke(params: DefaultDecoration) {
        params.setDivider(10.dp)
        params.orientation = DividerOrientation.HORIZONTAL
    }

}
