// Stand-in for drake Net's interceptors: a hook on every request before it is built, and request/response logging (OkHttp's logging interceptor).
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}

class LogRecordInterceptor(enabled: Boolean) : Interceptor by (HttpLoggingInterceptor().apply {
    level = if (enabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
})
