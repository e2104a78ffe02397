/*
 * Layout selector that returns the constructor's layout id for every model and position.
 */
package xyl.yoa.app.ui.adapter

public class LeaderManagerLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
