// Stand-in for drake Net's NetConfig: host, OkHttp client, converter, interceptor, error handler and dialog factory.
package com.drake.net

import android.app.ProgressDialog
import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetDialogFactory
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

/**
 * Every field is internal here, so only this module can read it; Net's NetConfig exposes them as
 * public properties.
 */
object NetConfig {
    internal lateinit var app: Context
    internal var host = ""
    internal var okHttpClient = OkHttpClient()
    internal var debug = false
    internal var converter: NetConverter = NetConverter.DEFAULT
    internal var requestInterceptor: RequestInterceptor? = null
    internal var errorHandler: NetErrorHandler = object : NetErrorHandler {}
    @Suppress("DEPRECATION")
    internal var dialogFactory = NetDialogFactory { ProgressDialog(it) }

    fun initialize(host: String, context: Context, config: OkHttpClient.Builder.() -> Unit) {
        this.host = host
        app = context.applicationContext ?: context
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
