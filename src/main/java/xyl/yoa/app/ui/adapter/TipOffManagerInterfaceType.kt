/*
 * Returns the layout id given at construction for every model and position.
 */
package xyl.yoa.app.ui.adapter

class TipOffManagerInterfaceType(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(data: Any, position: Int): Int {
        return layout
    }
}
