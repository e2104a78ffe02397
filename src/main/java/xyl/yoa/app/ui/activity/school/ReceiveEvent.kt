/*
 * Subscribes to the shared broadcast channel and runs the action for each Int event whose tag
 * matches. It suspends until the subscription ends.
 */
package xyl.yoa.app.ui.activity.school

import com.drake.channel.broadcastChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.receiveEvent(vararg tag: String, action: suspend CoroutineScope.(Int) -> Unit) {
    broadcastChannel.openSubscription().consumeEach {
        val event = it.event
        if (event is Int) {
            // An empty tag list accepts every tag. For example, receiveEvent { } handles all Int
            // events, while receiveEvent("a") handles only those tagged "a".
            if (tag.isEmpty() || tag.contains(it.tag)) {
                action(event)
            }
        }
    }
}
