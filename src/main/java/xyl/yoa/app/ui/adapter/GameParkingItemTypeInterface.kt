/*
 * Returns the constructor's layout for every item and position alike.
 */
package xyl.yoa.app.ui.adapter

class GameParkingItemTypeInterface(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
