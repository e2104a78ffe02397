// Stand-in for Channel (com.drake.channel; no registry serves it): events and tags broadcast to every live receiver, received on the main thread.
package com.drake.channel

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

class ChannelEvent(val event: Any, val tag: String?)

/** Hands each event to every open subscription; a subscription that is not read keeps only the latest 64. */
class EventBroadcast {
    private val subscriptions = CopyOnWriteArrayList<Channel<ChannelEvent>>()

    fun openSubscription(): ReceiveChannel<ChannelEvent> {
        // a number, not Channel.BUFFERED: BUFFERED with DROP_OLDEST keeps one event only
        val subscription = Channel<ChannelEvent>(64, BufferOverflow.DROP_OLDEST)
        subscription.invokeOnClose { subscriptions.remove(subscription) }
        subscriptions.add(subscription)
        return subscription
    }

    fun send(event: ChannelEvent) = subscriptions.forEach { it.trySend(event) }
}

val broadcastChannel = EventBroadcast()

private object TagEvent

fun sendEvent(event: Any, tag: String? = null) = broadcastChannel.send(ChannelEvent(event, tag))

fun sendTag(tag: String?) = broadcastChannel.send(ChannelEvent(TagEvent, tag))

/** Receives the events of type [T] sent with one of [tags] (any tag when none is given) until the owner is destroyed. */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String?,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = receive(this, tags) { if (it.event is T) block(it.event as T) }

/** Receives the tags sent with [sendTag] that are among [tags] (any when none is given) until the owner is destroyed. */
fun LifecycleOwner.receiveTag(vararg tags: String?, block: suspend CoroutineScope.(tag: String) -> Unit): Job =
    receive(this, tags) { if (it.event === TagEvent && it.tag != null) block(it.tag) }

@PublishedApi
internal fun receive(owner: LifecycleOwner, tags: Array<out String?>, block: suspend CoroutineScope.(ChannelEvent) -> Unit): Job {
    val subscription = broadcastChannel.openSubscription()
    return ChannelScope(owner).launch {
        for (event in subscription) if (tags.isEmpty() || event.tag in tags) block(event)
    }.apply { invokeOnCompletion { subscription.cancel() } }
}
