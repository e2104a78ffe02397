/*
 * Returns its one layout id regardless of model or position.
 */
package xyl.yoa.app.ui.adapter

class MineCarTypeFactory(val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
