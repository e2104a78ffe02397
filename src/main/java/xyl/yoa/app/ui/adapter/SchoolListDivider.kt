/*
 * Sets up a list decoration with 16dp dividers in vertical orientation, and also draws one before
 * the first item.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

object SchoolListDivider: (DefaultDecoration) -> Unit {
    override fun invoke(divider:DefaultDecoration) {
        divider.setDivider(16.dp)
        divider.startVisible=true
        divider.orientation=DividerOrientation.VERTICAL
    }
}
