/*
 * Type resolver giving one fixed layout id for any model or position.
 */
package xyl.yoa.app.ui.adapter

class HomeClassTypeFactory(val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
