// Stand-in for goweii Layer's Kotlin extensions (per.goweii.layer.core.ktx, not served).
package per.goweii.layer.core.ktx

import androidx.annotation.IdRes
import per.goweii.layer.core.Layer

/** Runs once, when the layer first shows and its content view exists. */
fun <T : Layer> T.onInitialize(block: T.() -> Unit): T = apply { initializeListeners.add { block() } }

/** Runs each time the layer has closed. */
fun <T : Layer> T.onDismiss(block: T.() -> Unit): T = apply { dismissListeners.add { block() } }

fun <T : Layer> T.onClickToDismiss(@IdRes vararg ids: Int): T = apply { ids.forEach { dismissOnClick(it) } }

fun <T : Layer> T.cancelableOnClickKeyBack(cancelable: Boolean): T = apply { cancelableOnClickKeyBack = cancelable }
