package xyl.yoa.app.api

import com.drake.net.request.BodyRequest

// Request configuration that adds nothing to the POST request
object SetCertifyStatusRequest : (BodyRequest) -> Unit {
    /**
     * Invoking this leaves the POST request and its body unchanged.
     */
    override fun invoke(request: BodyRequest) {
    }
}
