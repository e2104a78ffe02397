/*
 * Sets an 18dp divider in vertical orientation on the BRV decoration, the same settings
 * BankCardDivider applies.
 */
package xyl.yoa.app.ui.adapter

import com.lalifa.extension.dp

/** 银行列表 分割线 (18dp 高度). */
internal object BankListDivider : (com.drake.brv.DefaultDecoration) -> Unit {
    override fun invoke(divider: com.drake.brv.DefaultDecoration) {
        divider.setDivider(18.dp)
        divider.orientation = com.drake.brv.annotaion.DividerOrientation.VERTICAL
    }
}
