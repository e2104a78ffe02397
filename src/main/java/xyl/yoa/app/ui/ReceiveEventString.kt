package xyl.yoa.app.ui

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Delivers String events whose tag matches one of the given tags, or any tag when none are given
suspend fun CoroutineScope.receiveEventString(vararg tags: String, block: suspend CoroutineScope.(String) -> Unit) {
    // Each call opens its own subscription, so events sent before it are never seen.
    broadcastChannel.openSubscription().consumeEach { event ->
        val type = event.event
        if (type is String && (tags.isEmpty() || tags.contains(event.tag))) {
            block(type)
        }
    }
}
