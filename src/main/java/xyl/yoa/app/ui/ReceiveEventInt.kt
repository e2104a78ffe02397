package xyl.yoa.app.ui

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

// Delivers Int events whose tag matches one of the given tags, or any tag when none are given
suspend fun CoroutineScope.receiveEventInt(vararg tags: String, block: suspend CoroutineScope.(Int) -> Unit) {
    // Suspends until the channel closes or the coroutine is cancelled; it never returns sooner.
    for (event in broadcastChannel.openSubscription()) {
        val type = event.event
        if (type is Int && (tags.isEmpty() || tags.contains(event.tag))) {
            block(type)
        }
    }
}
