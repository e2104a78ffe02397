/*
 * Forwards string events from the shared broadcast channel to a suspend block, filtered by tag,
 * until the coroutine is cancelled.
 */
package xyl.yoa.app.ui.activity.contact

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

class ChatEventReceiver(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(Any) -> Unit
) {
    suspend fun receive(scope: CoroutineScope) {
        val subscription = broadcastChannel.openSubscription()
        try {
            for (event in subscription) {
                val eventData = event.event
                if (eventData !is String) continue
                // An empty tag array accepts every event; otherwise the event's tag must be
                // listed.
                if (tags.isNotEmpty() && !tags.contains(event.tag)) continue
                scope.block(eventData)
            }
        } finally {
            subscription.cancel()
        }
    }
}
