/*
 * Picks the add-row layout when bank is null or empty, otherwise the bank row.
 */
package xyl.yoa.app.ui.adapter

import xyl.yoa.app.R
import xyl.yoa.app.api.BankData

val BankListTypeSelector = fun BankData.(position: Int): Int {
    return if (bank.isNullOrEmpty()) {
        R.layout.item_bank_list_add
    } else {
        R.layout.item_bank_list
    }
}
