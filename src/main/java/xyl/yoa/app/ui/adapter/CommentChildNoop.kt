/*
 * Callback that does nothing, for callers that must pass a function.
 */
package xyl.yoa.app.ui.adapter

object CommentChildNoop : () -> Unit {
    override fun invoke() {
        // No-op callback
    }
}
