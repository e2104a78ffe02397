// Stand-in for drake Net's scopes: coroutines on the main thread whose failures go to NetConfig's error handler,
// ended with their activity/fragment, view or dialog.
package com.drake.net.utils

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NetCoroutineScope internal constructor() : CoroutineScope {
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, e -> NetConfig.errorHandler.onError(e) }

    private var finally: (NetCoroutineScope.(Throwable?) -> Unit)? = null

    /** Runs after the block on the main thread, with its failure or cancellation, or null when it ended well. */
    fun finally(block: NetCoroutineScope.(e: Throwable?) -> Unit) = apply { finally = block }

    internal fun start(block: suspend CoroutineScope.() -> Unit, end: () -> Unit = {}) = apply {
        launch {
            var failure: Throwable? = null
            try {
                block()
            } catch (e: Throwable) {
                failure = e
                throw e
            } finally {
                end()
                finally?.invoke(this@NetCoroutineScope, failure)
            }
        }
    }

    /** Callers may start a scope off the main thread (e.g. in an OkHttp callback): observers are added on it. */
    internal fun cancelOnDestroy(owner: LifecycleOwner) = apply {
        launch(Dispatchers.Main.immediate) {
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) cancel()
            })
        }
    }
}

fun scopeNet(block: suspend CoroutineScope.() -> Unit) = NetCoroutineScope().start(block)

fun LifecycleOwner.scopeNetLife(block: suspend CoroutineScope.() -> Unit) =
    NetCoroutineScope().cancelOnDestroy(this).start(block)

/** Cancelled when the view leaves its window. */
fun View.scopeNetLife(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
    val scope = NetCoroutineScope()
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) = scope.cancel()
    }
    addOnAttachStateChangeListener(listener)
    return scope.start(block) { removeOnAttachStateChangeListener(listener) }
}

/** Shows the dialog (default: NetConfig's dialog factory) while the block runs; cancelling the dialog cancels the block. */
fun FragmentActivity.scopeDialog(
    dialog: Dialog? = null,
    cancelable: Boolean = true,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope {
    val shown = dialog ?: NetConfig.dialogFactory.onCreate(this)
    val scope = NetCoroutineScope().cancelOnDestroy(this)
    shown.setCancelable(cancelable)
    shown.setOnCancelListener { scope.cancel() }
    shown.show()
    return scope.start(block) { if (shown.isShowing && !isDestroyed) shown.dismiss() }
}

fun Fragment.scopeDialog(dialog: Dialog? = null, cancelable: Boolean = true, block: suspend CoroutineScope.() -> Unit) =
    requireActivity().scopeDialog(dialog, cancelable, block)
