// Stand-in for drake Net's converter: DEFAULT gives a successful answer as String or as a downloaded File, else ConvertException.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.request.BaseRequest
import java.io.File
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? = when {
            !response.isSuccessful -> throw ConvertException(response)
            succeed === String::class.java -> response.body?.string() as R
            succeed === File::class.java -> response.request.tag(BaseRequest::class.java)!!.download(response) as R
            else -> throw ConvertException(response)
        }
    }
}
