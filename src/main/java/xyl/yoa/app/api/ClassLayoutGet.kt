/*
 * Request hook whose invoke adds nothing, leaving the UrlRequest unchanged.
 */
package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

object ClassLayoutGet: (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.apply {
        }
    }
}
