package xyl.yoa.app.ui

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import xyl.yoa.app.api.SendMessageImage

// Delivers SendMessageImage events whose tag matches one of the given tags, or any tag when none are given
suspend fun CoroutineScope.receiveEventSendMessageImage(vararg tags: String, block: suspend CoroutineScope.(SendMessageImage) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { event ->
        val type = event.event
        // Tag match is exact and case-sensitive; an empty tag list accepts every tag.
        if (type is SendMessageImage && (tags.isEmpty() || tags.contains(event.tag))) {
            block(type)
        }
    }
}
