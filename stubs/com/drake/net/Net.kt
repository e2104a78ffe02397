// Stand-in for drake Net's Get/Post: send the request through NetConfig's OkHttp client off the main thread and convert the answer to the asked type.
package com.drake.net

import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Get and Post take no tag here; Net's versions accept an optional tag ahead of the block.
 */
inline fun <reified M> CoroutineScope.Get(path: String, noinline block: (UrlRequest.() -> Unit)? = null): Deferred<M> =
    Get(path, object : TypeToken<M>() {}, block)

inline fun <reified M> CoroutineScope.Post(path: String, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<M> =
    Post(path, object : TypeToken<M>() {}, block)

fun <M> CoroutineScope.Get(path: String, token: TypeToken<M>, block: (UrlRequest.() -> Unit)? = null): Deferred<M> =
    request(UrlRequest(), path, token.type) { block?.invoke(this) }

fun <M> CoroutineScope.Post(path: String, token: TypeToken<M>, block: (BodyRequest.() -> Unit)? = null): Deferred<M> =
    request(BodyRequest(), path, token.type) { block?.invoke(this) }

/** The request runs in its own job: a failure reaches the caller through await(), cancelling the caller cancels the call. */
private fun <R : BaseRequest, M> CoroutineScope.request(request: R, path: String, type: Type, block: R.() -> Unit): Deferred<M> {
    val deferred = async(Dispatchers.IO + SupervisorJob()) {
        request.setPath(path)
        request.block()
        NetConfig.requestInterceptor?.interceptor(request)
        val call = NetConfig.okHttpClient.newCall(request.buildRequest())
        val response = suspendCancellableCoroutine<Response> { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)

                override fun onResponse(call: Call, response: Response) = continuation.resume(response) { response.close() }
            })
        }
        @Suppress("UNCHECKED_CAST")
        response.use { NetConfig.converter.onConvert<M>(type, it) } as M
    }
    coroutineContext[Job]?.invokeOnCompletion { deferred.cancel() }
    return deferred
}
