/*
 * OkHttp request body that writes its JSON string as UTF-8 and labels it application/json;
 * charset=utf-8. The content length is not overridden, so OkHttp treats it as unknown.
 */
package xyl.yoa.app.utils

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * A request body holding the given JSON text.
 */
class CustomizerJSONBody(private val json: String) : RequestBody() {
    override fun contentType(): MediaType = "application/json; charset=utf-8".toMediaType()

    override fun writeTo(sink: BufferedSink) {
        sink.writeUtf8(json)
    }
}
