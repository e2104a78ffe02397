package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

// Request configuration that adds nothing to the GET request
object KefuPhoneRequest : (UrlRequest) -> Unit {
    /**
     * Applying this leaves the GET request exactly as the caller built it.
     */
    override fun invoke(request: UrlRequest) {
    }
}
