/*
 * Request hook whose invoke applies nothing, so the UrlRequest stays unchanged.
 */
package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

object AccusesListGet: (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.apply {
        }
    }
}
