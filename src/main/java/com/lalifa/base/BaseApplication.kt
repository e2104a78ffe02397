package com.lalifa.base

import android.app.Application

/** Keeps the application for the library's helpers (preferences, toasts, version name). */
open class BaseApplication : Application() {
    companion object {
        lateinit var app: Application
            private set
    }

    override fun onCreate() {
        super.onCreate()
        app = this
    }
}
