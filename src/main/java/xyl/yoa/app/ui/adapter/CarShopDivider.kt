/*
 * Sets up a 10dp vertical divider for the car shop list.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

internal object CarShopDivider : (DefaultDecoration) -> Unit {
    override fun invoke(params: DefaultDecoration) {
        params.setDivider(10.dp)
        params.orientation = DividerOrientation.VERTICAL
    }

}
