/*
 * Type mapper that returns the same layout for every model and position.
 */
package xyl.yoa.app.ui.adapter

class CommentTypeDefault(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
