/*
 * Returns the layout id given at construction for any item and index, so every row it classifies
 * gets that one layout.
 */
package xyl.yoa.app.ui.adapter

internal class UserFriendCommentChildTypeA(private val layout: Int) : (Any, Int) -> Int? {
    override fun invoke(addInterfaceType: Any, index: Int): Int = layout
}
