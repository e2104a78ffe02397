/*
 * Request hook that sets pageNum 1 and pageSize 1000, asking for one large first page.
 */
package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

object GiftListGet: (UrlRequest) -> Unit  {
    override fun invoke(request: UrlRequest) {
        request.apply {
            param("pageNum",1)
            param("pageSize",1000)
        }
    }
}
