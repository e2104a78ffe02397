/*
 * Request block that sets the URL parameter versionId to the fixed value 1.
 */
package xyl.yoa.app.api

import com.drake.net.request.UrlRequest

internal object VersionInfoBlock : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("versionId", 1)
    }

}
