package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

/**
 * Sets the same 10.dp gap as the vertical divider, but with horizontal orientation.
 */
object WalletExchangeHorizontalDivider : (DefaultDecoration) -> Unit {
    override fun invoke(space: DefaultDecoration) {
        space.setDivider(10.dp)
        space.orientation = DividerOrientation.HORIZONTAL
    }
}
