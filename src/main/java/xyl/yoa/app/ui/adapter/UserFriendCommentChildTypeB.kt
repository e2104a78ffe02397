/*
 * Ignores the item and its index and always returns the single layout id passed in at
 * construction.
 */
package xyl.yoa.app.ui.adapter

internal class UserFriendCommentChildTypeB(private val layout: Int) : (Any, Int) -> Int? {
    override fun invoke(item: Any, index: Int): Int = layout
}
