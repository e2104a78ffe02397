/*
 * Request hook whose invoke applies nothing, leaving the UrlRequest as passed.
 */
package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

object FollowListGet: (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.apply {

        }
    }
}
