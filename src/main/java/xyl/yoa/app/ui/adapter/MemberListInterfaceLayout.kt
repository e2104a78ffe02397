/*
 * Layout selector that always returns the layout id it was built with.
 */
package xyl.yoa.app.ui.adapter

public class MemberListInterfaceLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
