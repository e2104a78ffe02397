/*
 * Maps every model and position to the single layout id it was given.
 */
package xyl.yoa.app.ui.adapter

class ClassSeatInterfaceType(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
