// Stand-in for Tooltip's ToastConfig (com.drake.tooltip): the application and the ToastFactory that toast() uses.
package com.drake.tooltip

import android.app.Application
import com.drake.tooltip.interfaces.ToastFactory

object ToastConfig {
    internal lateinit var application: Application
    internal var toastFactory: ToastFactory? = null

    fun initialize(application: Application, factory: ToastFactory? = null) {
        this.application = application
        toastFactory = factory
    }
}
