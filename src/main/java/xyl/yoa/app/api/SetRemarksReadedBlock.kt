/*
 * Request block for a BodyRequest that leaves the request unchanged when invoked.
 */
package xyl.yoa.app.api

import com.drake.net.request.BodyRequest

internal object SetRemarksReadedBlock : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {

    }

}
