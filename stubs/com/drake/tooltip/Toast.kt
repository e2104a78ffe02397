// Stand-in for Tooltip's toast() (com.drake.tooltip): shows a short toast on the main thread, replacing the one showing.
package com.drake.tooltip

import android.os.Handler
import android.os.Looper
import android.widget.Toast

private var showing: Toast? = null

fun toast(msg: CharSequence?, tag: Any? = null) {
    if (msg.isNullOrBlank()) return
    Handler(Looper.getMainLooper()).post {
        showing?.cancel()
        val application = ToastConfig.application
        showing = (ToastConfig.toastFactory?.onCreate(application, msg, Toast.LENGTH_SHORT, tag)
            ?: Toast.makeText(application, msg, Toast.LENGTH_SHORT)).apply { show() }
    }
}
