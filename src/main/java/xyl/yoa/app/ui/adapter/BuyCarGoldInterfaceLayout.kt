/*
 * Returns the one given layout for every model and position.
 */
package xyl.yoa.app.ui.adapter

class BuyCarGoldInterfaceLayout(
    private val layout: Int
) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
