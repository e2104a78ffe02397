/*
 * HTTP response failure with an extra mutable code; only this type reaches NetHttp.init's error
 * callback.
 */
package xyl.yoa.app.api.api

import com.drake.net.exception.HttpResponseException
import okhttp3.Response

class NetResponseException(var code: Int, response: Response,msg:String?=null, cause: Throwable?=null) :
    HttpResponseException(response,msg,cause)
