package xyl.yoa.app.ui

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Delivers Int events whose tag matches one of the given tags, or any tag when none are given
suspend fun CoroutineScope.receiveEventInt(vararg tags: String, block: suspend CoroutineScope.(Int) -> Unit) {
    // Suspends until the channel closes or the coroutine is cancelled; it never returns sooner.
    broadcastChannel.openSubscription().consumeEach { event ->
        val type = event.event
        if (type is Int && (tags.isEmpty() || tags.contains(event.tag))) {
            block(type)
        }
    }
}
