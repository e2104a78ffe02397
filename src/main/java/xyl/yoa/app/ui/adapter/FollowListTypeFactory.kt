/*
 * Returns the layout id given at construction for any model or position.
 */
package xyl.yoa.app.ui.adapter

class FollowListTypeFactory(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(data: Any, position: Int): Int {
        return layout
    }
}
