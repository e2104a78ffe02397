/*
 * Subscribes to the shared broadcast channel and passes each String event to block when its tag is
 * listed, or for any tag when none are given.
 */
package xyl.yoa.app.ui.fragment

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveEvents(vararg tags: String, block: suspend CoroutineScope.(Any) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        (event.event as? String)?.let {
            if (tags.isEmpty() || tags.contains(event.tag)) block(this, it)
        }
    }
}
