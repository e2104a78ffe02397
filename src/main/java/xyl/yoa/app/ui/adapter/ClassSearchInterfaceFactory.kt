/*
 * Maps any model and position to the single stored layout.
 */
package xyl.yoa.app.ui.adapter

internal class ClassSearchInterfaceFactory(private val layout:Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
