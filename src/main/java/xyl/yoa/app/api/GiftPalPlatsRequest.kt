package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

// Request configuration that adds nothing to the GET request
object GiftPalPlatsRequest : (UrlRequest) -> Unit {
    /**
     * No headers or parameters are added when this configuration is applied.
     */
    override fun invoke(request: UrlRequest) {
    }
}
