/*
 * Layout resolver that returns its fixed layout id for any model and position.
 */
package xyl.yoa.app.ui.adapter

class CarNumAddType1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
