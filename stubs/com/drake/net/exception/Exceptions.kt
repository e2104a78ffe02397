// Stand-in for drake Net's exceptions: a failed answer, by kind (conversion, 4xx parameters, 5xx server).
package com.drake.net.exception

import java.io.IOException
import okhttp3.Response

open class HttpResponseException(response: Response, message: String? = null, cause: Throwable? = null) :
    IOException(message ?: "HTTP ${response.code} ${response.request.url}", cause)

class ConvertException(response: Response, message: String? = null) : HttpResponseException(response, message)

class RequestParamsException(response: Response, message: String? = null) : HttpResponseException(response, message)

class ServerResponseException(response: Response, message: String? = null) : HttpResponseException(response, message)
