/*
 * Suspends while reading the shared broadcast channel, passing each String event with a matching
 * tag to block.
 */
package xyl.yoa.app.ui.fragment

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.receiveEvents(vararg tags: String, block: suspend CoroutineScope.(Any) -> Unit) {
    for (event in broadcastChannel.openSubscription()) {
        // An empty tags list lets every String event through.
        if (event.event is String) if (tags.isEmpty() || tags.contains(event.tag)) block(event.event)
    }
}
