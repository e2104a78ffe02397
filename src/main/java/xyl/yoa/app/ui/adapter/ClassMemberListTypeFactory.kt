/*
 * Returns the single layout it was built with for every model and position.
 */
package xyl.yoa.app.ui.adapter

internal class ClassMemberListTypeFactory(private val layout:Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
