package com.lalifa.utils

import com.lalifa.base.BaseApplication
import com.lalifa.extension.toast

/** A short toast from any thread. */
object KToast {
    @JvmStatic
    fun show(msg: String) = BaseApplication.app.toast(msg)
}
