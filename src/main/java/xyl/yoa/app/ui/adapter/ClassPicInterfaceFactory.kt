package xyl.yoa.app.ui.adapter

internal class ClassPicInterfaceFactory(private val layout:Int) : Function2<Any, Int, Int> {
    /**
     * Ignores model and position, so every matching model uses this layout.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
