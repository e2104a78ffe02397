package xyl.yoa.app.ui.adapter

/**
 * Returns the same layout id for every model and position.
 */
class ClassApplicationListInterfaceLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
