package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

/**
 * Sets a vertical 10.dp gap, the same settings as WalletExchangeVerticalDivider.
 */
object WalletExchangeHistoryDivider : (DefaultDecoration) -> Unit {
    override fun invoke(space: DefaultDecoration) {
        space.setDivider(10.dp)
        space.orientation = DividerOrientation.VERTICAL
    }
}
