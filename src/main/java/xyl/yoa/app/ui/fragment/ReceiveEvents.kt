package xyl.yoa.app.ui.fragment

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for the scope's lifetime. Only String events reach block, and an empty tags list
 * accepts all tags.
 */
suspend fun CoroutineScope.receiveEvents(vararg tags: String, block: suspend CoroutineScope.(Any) -> Unit) {
    for (event in broadcastChannel.openSubscription()) {
        (event.event as? String)?.let {
            if (tags.isEmpty() || tags.contains(event.tag)) block(this, it)
        }
    }
}
