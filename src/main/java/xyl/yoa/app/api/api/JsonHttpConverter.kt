/*
 * Converts OkHttp responses into the requested type, adding app-level error checks on top of the
 * library's default converter. Only when the default converter fails does it look at the HTTP
 * status. For 2xx bodies that are JSON objects, it checks the "code" field before Gson parses the
 * whole body.
 */
package xyl.yoa.app.api.api

import android.text.TextUtils

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lalifa.utils.KToast

import java.lang.reflect.Type

import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import xyl.yoa.app.MApplication
import xyl.yoa.app.utils.UserManager

class JsonHttpConverter : NetConverter {
    val gson: Gson = GsonBuilder().serializeNulls().create()

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        return try {
            //尝试转换用户自己的类(或者其它框架对okhttp3.Response进行包装的对象)
            NetConverter.DEFAULT.onConvert<R>(succeed, response)
        } catch (e:ConvertException){
            //检测Http状态码是否不正常,如果不正常则抛出异常
            val code = response.code
            when (code) {
                in 200..299 -> {
                    // The body can be read only once, so it is kept as one string for both the
                    // code check and the final parse; a missing body returns null.
                    val body = response.body?.string() ?: return null
                    //尝试把String自动转换为JSONObject并尝试判断用户登录是否失效等通用错误
                    try {
                        // A body that is not a JSON object, or has no integer "code", throws
                        // JSONException and is parsed by Gson as it is.
                        val json = JSONObject(body)
                        //处理code错误,例如登录超时等
                        // 判断 code 是否为 0，如果为 0 则抛出自定义错误
                        if (json.getInt("code") == 0) {
                            throw NetResponseException(json.getInt("code"), response,json.optString("msg"))
                        }else
                            when (json.getInt("code")) {
                            // Codes 200 and 101 count as success and go on to parse the whole
                            // body.
                            200, 101 -> {
                            }
                            401 -> {
                                // The session is cleared before throwing, so the caller already
                                // sees a logged-out state.
                                UserManager.logout(MApplication.get())
                                throw NetResponseException(json.getInt("code"), response, "登录已失效，请重新登录")
                            }
                            100 -> {
                                //msg通常是错误文字提示
                                throw NetResponseException(json.getInt("code"), response, json.optString("msg"))
                            }
                            else -> {
                                // Unknown codes toast the server msg if there is one, while the
                                // exception carries a generic message.
                                if(!TextUtils.isEmpty(json.optString("msg")))KToast.show(json.optString("msg"))
                                throw (NetResponseException(json.getInt("code"), response,"请求异常"))
                            }
                        }
                        //code正常,解析整个body
                        body.parseBody<R>(succeed)
                    } catch (e: JSONException) {
                        //说明body是一个其它格式字串,尝试转换用户自己的类
                        body.parseBody<R>(succeed)
                    }
                }
                //处理http异常
                in 400..499 -> throw RequestParamsException(response, code.toString())
                in 500..Int.MAX_VALUE -> throw ServerResponseException(response, code.toString())
                else -> throw ConvertException(response)
            }
        }
    }
    /**
     * Gson builds the type given by succeed; the cast to R is not checked here.
     */
    fun <R> String.parseBody(succeed: Type): R {
        return gson.fromJson(this, succeed)
    }
}
