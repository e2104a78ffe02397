// Stand-in for Channel's ChannelScope (com.drake.channel): a main-thread coroutine scope cancelled when its owner reaches the given event.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class ChannelScope(owner: LifecycleOwner, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY) : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    init {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, current: Lifecycle.Event) {
                if (current == event) {
                    source.lifecycle.removeObserver(this)
                    cancel()
                }
            }
        })
    }
}
