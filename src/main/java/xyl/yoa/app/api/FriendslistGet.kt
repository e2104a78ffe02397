/*
 * Request hook whose invoke adds no parameters to the given UrlRequest.
 */
package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

object FriendslistGet: (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.apply {

        }
    }

}
