package xyl.yoa.app.api

import com.drake.net.request.BodyRequest

// Request configuration that adds nothing to the POST request
object SendImgCodeRequest : (BodyRequest) -> Unit {
    /**
     * No body is set here, so the POST carries none from this configuration.
     */
    override fun invoke(request: BodyRequest) {
    }
}
