package xyl.yoa.app.ui

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Delivers String events whose tag matches one of the given tags, or any tag when none are given
suspend fun CoroutineScope.receiveEventString3(vararg tags: String, block: suspend CoroutineScope.(String) -> Unit) {
    // Each call has a separate subscription, so every caller gets its own copy of each event.
    broadcastChannel.openSubscription().consumeEach { event ->
        val type = event.event
        if (type is String && (tags.isEmpty() || tags.contains(event.tag))) {
            block(type)
        }
    }
}
