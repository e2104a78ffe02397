/*
 * Runs a Runnable on the main thread after a delay, through one Handler tied to the main looper.
 */
package com.lalifa.utils

import android.os.Handler
import android.os.Looper

object UIKit {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun postDelayed(block: Runnable, delayMillis: Long) {
        handler.postDelayed(block, delayMillis)
    }
}
