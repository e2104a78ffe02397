/*
 * Styles a DefaultDecoration as a 1dp light-grey divider for a vertical list.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

internal object WalletRechargeHistoryDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        // The dp extension turns the value into pixels.
        val sp1 = 1.dp
        with(divider) {
            setDivider(sp1)
            setColor("#E7E7E7")
            orientation = DividerOrientation.VERTICAL
        }
    }
}
