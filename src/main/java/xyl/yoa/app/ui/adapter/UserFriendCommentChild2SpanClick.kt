package xyl.yoa.app.ui.adapter

/**
 * Passed as onSpanClick for second-level rows, so tapping " 回复 " has no effect.
 */
object UserFriendCommentChild2SpanClick : (() -> Unit) {
    override fun invoke() {
        // Clicking the span does nothing
    }
}
