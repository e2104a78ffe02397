package xyl.yoa.app.ui.activity.contact

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * Passes every String event whose tag matches (or any tag when none are given) to [block].
 */
internal suspend fun CoroutineScope.receiveChatEvents(
    tags: Array<String>,
    block: suspend CoroutineScope.(Any?) -> Unit
) {
    // Suspends for the life of the subscription, so run it in a scope whose cancellation should
    // stop listening.
    broadcastChannel.openSubscription().consumeEach { event ->
        when (event.event) {
            is String -> {
                if (tags.isEmpty() || tags.contains(event.tag)) {
                    block(event.event)
                }
            }
        }
    }
}
