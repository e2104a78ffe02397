/*
 * Request hook whose invoke applies no parameters to the given UrlRequest.
 */
package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

object BankListGet: (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.apply {
        }
    }

}
