package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.getDp

/**
 * Sets the same 10.getDp() gap as the vertical divider, but with horizontal orientation.
 */
object WalletExchangeHorizontalDivider : (DefaultDecoration) -> Unit {
    override fun invoke(space: DefaultDecoration) {
        space.setDivider(10.getDp())
        space.orientation = DividerOrientation.HORIZONTAL
    }
}
