/*
 * Request hook whose invoke adds nothing, leaving the passed UrlRequest unchanged.
 */
package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

object BankDataListGet: (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.apply {
        }
    }

}
