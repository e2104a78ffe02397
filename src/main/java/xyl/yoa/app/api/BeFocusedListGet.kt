/*
 * Request hook whose invoke leaves the given UrlRequest exactly as passed.
 */
package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

object BeFocusedListGet: (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.apply {
        }
    }
}
