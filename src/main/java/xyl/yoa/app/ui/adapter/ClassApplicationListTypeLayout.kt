/*
 * Maps any model and position to the single layout id it wraps.
 */
package xyl.yoa.app.ui.adapter

class ClassApplicationListTypeLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
