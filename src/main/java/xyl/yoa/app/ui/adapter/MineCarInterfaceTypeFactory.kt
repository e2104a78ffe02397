/*
 * Resolves every car model at any position to the single layout given.
 */
package xyl.yoa.app.ui.adapter

class MineCarInterfaceTypeFactory(val layout: Int): (Any, Int) -> Int {
    override fun invoke(addInterfaceType: Any, position: Int): Int {
        return layout
    }
}
