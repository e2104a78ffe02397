package xyl.yoa.app.ui

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Delivers String events whose tag matches one of the given tags, or any tag when none are given
suspend fun CoroutineScope.receiveEventString2(vararg tags: String, block: suspend CoroutineScope.(String) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        val type = event.event
        if (type is String && (tags.isEmpty() || tags.contains(event.tag))) {
            // The block runs inline, so the next event is not read until it finishes.
            block(type)
        }
    }
}
