/*
 * Request block for a UrlRequest that leaves the request unchanged when invoked.
 */
package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

internal object SingerListBlock : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {

    }

}
