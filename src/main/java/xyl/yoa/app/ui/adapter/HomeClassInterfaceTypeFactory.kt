/*
 * Returns the same layout id for every model and position.
 */
package xyl.yoa.app.ui.adapter

class HomeClassInterfaceTypeFactory(val layout: Int): (Any, Int) -> Int {
    override fun invoke(addInterfaceType: Any, position: Int): Int {
        return layout
    }
}
