package xyl.yoa.app.ui

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import xyl.yoa.app.api.SendMessage

// Delivers SendMessage events whose tag matches one of the given tags, or any tag when none are given
suspend fun CoroutineScope.receiveEventSendMessage(vararg tags: String, block: suspend CoroutineScope.(SendMessage) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        val type = event.event
        // Events of any other type, or with an unlisted tag, are dropped without notice.
        if (type is SendMessage && (tags.isEmpty() || tags.contains(event.tag))) {
            block(type)
        }
    }
}
