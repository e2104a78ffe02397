package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

// Request configuration that adds nothing to the GET request
object GetUserGradesInfoRequest : (UrlRequest) -> Unit {
    /**
     * Calling this changes nothing; any parameters must be set by the caller.
     */
    override fun invoke(request: UrlRequest) {
    }
}
