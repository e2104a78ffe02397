/*
 * Wraps a callback so it can be passed as a () -> Unit; invoking it calls the wrapped callback
 * once.
 */
package xyl.yoa.app.ui.adapter

private class UserFriendCommentMemorysCallback(private val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        callback()
    }

}
