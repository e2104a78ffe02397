package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

// Request configuration that adds nothing to the GET request
object GetWalletListRequest : (UrlRequest) -> Unit {
    /**
     * This leaves the request untouched; the wallet list needs no extra settings.
     */
    override fun invoke(request: UrlRequest) {
    }
}
