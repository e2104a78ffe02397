package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

// Request configuration that adds nothing to the GET request
object GetUserInfoRequest : (UrlRequest) -> Unit {
    /**
     * The body is empty, so the request goes out exactly as built.
     */
    override fun invoke(request: UrlRequest) {
    }
}
