/*
 * Singleton (UrlRequest) -> Unit block that can be passed where a request configurator is
 * expected; its invoke sets nothing on the request.
 */
package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

internal object AdPriceListBlock : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {

    }
}
