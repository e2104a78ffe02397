/*
 * Singleton (UrlRequest) -> Unit block usable as a request configurator; its invoke sets nothing
 * on the request.
 */
package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

internal object BbsLastLogBlock : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {

    }
}
