/*
 * Sets a DefaultDecoration to 10dp gaps for a vertical list and sets no colour.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.lalifa.extension.dp

internal object WalletRechargeListDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        val sp10 = 10.dp

        with(divider) {
            setDivider(sp10)
            orientation = DividerOrientation.VERTICAL
        }
    }
}
