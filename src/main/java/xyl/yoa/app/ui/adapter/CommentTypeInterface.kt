/*
 * Gives every item the fixed layout, ignoring the model and its position.
 */
package xyl.yoa.app.ui.adapter

class CommentTypeInterface(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
