/*
 * Singleton (BodyRequest) -> Unit block for requests that carry a body; its invoke sets nothing on
 * the request.
 */
package xyl.yoa.app.api

import com.drake.net.request.BodyRequest

internal object CancelUserBlock : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {

    }
}
