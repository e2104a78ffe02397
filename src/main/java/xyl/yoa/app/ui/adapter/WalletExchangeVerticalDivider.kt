/*
 * Configures a BRV DefaultDecoration; as a function object, it can be passed wherever a decoration
 * setup lambda is expected.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

/**
 * Sets a 10.dp gap with vertical orientation.
 */
object WalletExchangeVerticalDivider : (DefaultDecoration) -> Unit {
    override fun invoke(space: DefaultDecoration) {
        space.setDivider(10.dp)
        space.orientation = DividerOrientation.VERTICAL
    }
}
