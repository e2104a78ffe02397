package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.getDp

/**
 * Sets a vertical 10.getDp() gap, the same settings as WalletExchangeVerticalDivider.
 */
object WalletExchangeHistoryDivider : (DefaultDecoration) -> Unit {
    override fun invoke(space: DefaultDecoration) {
        space.setDivider(10.getDp())
        space.orientation = DividerOrientation.VERTICAL
    }
}
