/*
 * Returns the layout id for a BankData row at a position, decided only by the row's isAdd flag.
 */
package xyl.yoa.app.ui.adapter

import xyl.yoa.app.R
import xyl.yoa.app.api.BankData

/** 银行列表 类型选择 — 添加项 → `item_bank_list_add`，其余 → `item_bank_list`. */
internal object BankListTypeSelector : (BankData, Int) -> Int {
    override fun invoke(bankData: BankData, position: Int): Int =
        if (bankData.isAdd) R.layout.item_bank_list_add else R.layout.item_bank_list
}
