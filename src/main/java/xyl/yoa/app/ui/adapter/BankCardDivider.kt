/*
 * Takes a BRV DefaultDecoration and sets its divider to 18dp, converted through the dp extension,
 * in vertical orientation.
 */
package xyl.yoa.app.ui.adapter

import com.lalifa.extension.dp

/** 银行卡列表 分割线 — 18dp 间距。 */
internal object BankCardDivider : (com.drake.brv.DefaultDecoration) -> Unit {
    override fun invoke(divider: com.drake.brv.DefaultDecoration) {
        divider.setDivider(18.dp)
        divider.orientation = com.drake.brv.annotaion.DividerOrientation.VERTICAL
    }
}
