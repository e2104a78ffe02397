package xyl.yoa.app.ui.adapter

/**
 * A no-op handler with the same () -> Unit shape as the other span clicks.
 */
object UserFriendCommentChildMemorysSpanClick : (() -> Unit) {
    override fun invoke() {
        // Clicking the span does nothing
    }
}
