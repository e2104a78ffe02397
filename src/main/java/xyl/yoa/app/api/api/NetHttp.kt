package xyl.yoa.app.api.api

import android.content.Context
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setDialogFactory
import com.drake.net.okhttp.setErrorHandler
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.request.BaseRequest
import com.drake.tooltip.dialog.BubbleDialog
import java.util.concurrent.TimeUnit

/**
 * 封装NetHttp
 */
object NetHttp {
    /**
     * 初始化网络配置
     *
     * @param context Context 上下文
     * @param host String 网络请求的域名
     * @param converter NetConverter 数据转换器
     * @param connectTime 连接时间 默认15000毫秒
     * @param block 请求拦截回调函数 BaseRequest.() -> Unit
     * @param error NetResponseException 请求异常回调函数 (NetResponseException) -> Unit
     */
    fun init(
        context: Context,//上下文
        host:String,//域名
        converter: NetConverter,
        connectTime:Long=15000,//连接时间
        block: BaseRequest.() -> Unit,
        error: (NetResponseException) -> Unit//异常捕获
    ) = NetConfig.initialize(host, context){//网络初始化
        //设置连接时间
        connectTimeout(connectTime, TimeUnit.MILLISECONDS)
        //读取时间延迟
        readTimeout(2, TimeUnit.MINUTES)
        //写入时间延迟
        writeTimeout(2, TimeUnit.MINUTES)
        //debug
        setDebug(true)
        //请求弹窗
        setDialogFactory { xx -> BubbleDialog(xx) }
        //转化请求
        setConverter(converter)
        //请求拦截
        setRequestInterceptor(object :RequestInterceptor{
            // Every request passing through this interceptor is handed to the caller's block, so
            // headers or parameters shared by all requests belong there.
            override fun interceptor(request: BaseRequest) {
                block(request)
            }
        })
        //拦截器
        addInterceptor(LogRecordInterceptor(true))
        //设置异常捕获
        setErrorHandler(object : NetErrorHandler {
            override fun onError(e: Throwable) {
                // Only NetResponseException reaches the caller's error callback; every other
                // Throwable still goes through the library's default handling via super.onError.
                if (e is NetResponseException) {
                    // The default handling is skipped for these, so the callback alone must report
                    // or recover from the error.
                    error(e)
                } else super.onError(e)
            }
        })
    }
}
