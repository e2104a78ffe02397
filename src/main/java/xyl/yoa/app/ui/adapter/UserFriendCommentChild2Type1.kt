/*
 * Returns the same layout for every model and position, ignoring both arguments.
 */
package xyl.yoa.app.ui.adapter

class UserFriendCommentChild2Type1(private val layout: Int) : ((Any, Int) -> Int) {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
