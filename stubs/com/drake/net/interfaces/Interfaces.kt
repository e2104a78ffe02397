// Stand-in for drake Net's callback interfaces: error handler (default: log and toast), dialog factory, progress listener.
package com.drake.net.interfaces

import android.app.Dialog
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.utils.TipUtils

interface NetErrorHandler {
    fun onError(e: Throwable) {
        if (NetConfig.debug) Log.e("Net", "request failed", e)
        TipUtils.toast(e.message ?: e.javaClass.simpleName)
    }
}

fun interface NetDialogFactory {
    fun onCreate(activity: FragmentActivity): Dialog
}

abstract class ProgressListener(val interval: Long = 500) {
    internal var lastNotified = 0L

    abstract fun onProgress(p: Progress)
}
