/*
 * Returns the fixed layout for any model and index, so the list has one view type.
 */
package xyl.yoa.app.ui.adapter

internal class WalletRechargeHistoryPoolType(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(obj: Any, index: Int): Int {
        return layout
    }
}
