/*
 * Layout function for the type pool; every call yields the stored layout id.
 */
package xyl.yoa.app.ui.adapter

class WalletDetailTypeLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(data: Any, position: Int) = layout
}
