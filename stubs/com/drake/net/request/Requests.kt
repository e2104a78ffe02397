// Stand-in for drake Net's requests: collect url, query/form/multipart/JSON parameters and headers, build the OkHttp request.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.google.gson.Gson
import java.io.File
import java.net.URLConnection
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

abstract class BaseRequest {
    internal abstract val method: String
    internal lateinit var httpUrl: HttpUrl.Builder
    private val headers = Headers.Builder()
    private var downloadDir: String? = null
    private var downloadFileName: String? = null
    private val downloadListeners = mutableListOf<ProgressListener>()

    /** A path without scheme is resolved against the host given to NetConfig.initialize. */
    internal fun setPath(path: String) {
        httpUrl = (path.toHttpUrlOrNull() ?: (NetConfig.host + path).toHttpUrl()).newBuilder()
    }

    fun addHeader(name: String, value: String) {
        headers.add(name, value)
    }

    fun setDownloadDir(name: String) {
        downloadDir = name
    }

    fun setDownloadFileName(name: String) {
        downloadFileName = name
    }

    fun addDownloadListener(progressListener: ProgressListener) {
        downloadListeners.add(progressListener)
    }

    internal open fun body(): RequestBody? = null

    internal fun buildRequest(): Request = Request.Builder().url(httpUrl.build()).headers(headers.build())
        .method(method, body()).tag(BaseRequest::class.java, this).build()

    /** Writes the body into the download dir (default: the app's files dir), telling the listeners the progress. */
    internal fun download(response: Response): File {
        val directory = File(downloadDir ?: NetConfig.app.filesDir.path).apply { mkdirs() }
        // The name falls back straight to the url's last path segment; Net first looks for a file
        // name in the Content-Disposition header.
        val file = File(directory, downloadFileName ?: response.request.url.pathSegments.last())
        val body = response.body!!
        val progress = Progress(body.contentLength())
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    progress.currentByteCount += read
                    notifyListeners(progress, false)
                }
            }
        }
        notifyListeners(progress, true)
        return file
    }

    private fun notifyListeners(progress: Progress, finished: Boolean) {
        val now = System.currentTimeMillis()
        downloadListeners.forEach {
            if (finished || now - it.lastNotified >= it.interval) {
                it.lastNotified = now
                it.onProgress(progress)
            }
        }
    }
}

/** GET: parameters go into the query. */
class UrlRequest : BaseRequest() {
    override val method = "GET"

    fun param(name: String, value: Any?) {
        if (value != null) httpUrl.addQueryParameter(name, value.toString())
    }
}

/** POST: the body is `body` if set, else a JSON body from `json`, else a form (multipart once a File is a parameter). */
class BodyRequest : BaseRequest() {
    override val method = "POST"
    var body: RequestBody? = null
    private val params = mutableListOf<Pair<String, Any>>()

    fun param(name: String, value: Any?) {
        if (value != null) params.add(name to value)
    }

    fun json(vararg body: Pair<String, Any?>) {
        this.body = Gson().toJson(mapOf(*body)).toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    override fun body(): RequestBody = body ?: if (params.none { it.second is File }) {
        FormBody.Builder().apply { params.forEach { add(it.first, it.second.toString()) } }.build()
    } else {
        MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            params.forEach { (name, value) ->
                if (value is File) {
                    val type = URLConnection.guessContentTypeFromName(value.name)?.toMediaTypeOrNull()
                    addFormDataPart(name, value.name, value.asRequestBody(type))
                } else addFormDataPart(name, value.toString())
            }
        }.build()
    }
}
