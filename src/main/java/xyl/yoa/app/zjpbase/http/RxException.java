/*
 * Maps a failure from a network call to a numeric code and a message, both held in static fields.
 * Callers first pass the Throwable to handleException and then read the result through
 * getExceptionInt and getExceptionStr. Each call overwrites whatever the previous one left, so the
 * reads must follow the call they belong to.
 */
package xyl.yoa.app.zjpbase.http;

import android.content.Context;
import android.net.ParseException;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

import xyl.yoa.app.zjpbase.utils.Utils;

public class RxException {
    private static final int BAD_GATEWAY = 502;
    private static final int FORBIDDEN = 403;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int UNAUTHORIZED = 401;
    /**
     * Reset to -1 at the start of each handleException call. It stays -1 for HTTP and SSL
     * handshake failures and for throwables that are not recognised.
     */
    public static int exceptionInt = -1;
    public static String exceptionStr = "";
    private static Context mContext;

    public static int getExceptionInt() {
        return exceptionInt;
    }

    public static String getExceptionStr() {
        return exceptionStr;
    }

    /**
     * Checks the throwable's type against each branch in order and returns true when one matches.
     * A false result means th was none of the listed types, and the fields keep -1 and an empty
     * message.
     */
    public static boolean handleException(Throwable th) {
        exceptionInt = -1;
        exceptionStr = "";
        mContext = Utils.getApplication();
        if (th instanceof HttpException) {
            ((HttpException) th).code();
            exceptionStr = "网络错误";
            return true;
        } else if (th instanceof JsonParseException) {
            // JsonParseException, JSONException and android.net.ParseException all get the same
            // code -1003 and the same message.
            exceptionInt = -1003;
            exceptionStr = "解析错误";
            return true;
        } else if (th instanceof JSONException) {
            exceptionInt = -1003;
            exceptionStr = "解析错误";
            return true;
        } else if (th instanceof ParseException) {
            exceptionInt = -1003;
            exceptionStr = "解析错误";
            return true;
        } else if (th instanceof ConnectException) {
            // Tells a refused connection while the network is up (-1003) apart from having no
            // network at all (-1002), using NetworkUtils.isConnected().
            if (NetworkUtils.isConnected()) {
                exceptionInt = -1003;
                exceptionStr = "连接失败";
            } else {
                exceptionInt = -1002;
                exceptionStr = "当前网络不可用，请检查网络情况";
            }
            return true;
        } else if (th instanceof SSLHandshakeException) {
            exceptionStr = "证书验证失败";
            return true;
        } else if (th instanceof ConnectTimeoutException) {
            exceptionInt = -1003;
            exceptionStr = "连接超时";
            return true;
        } else if (th instanceof SocketTimeoutException) {
            exceptionInt = -1003;
            exceptionStr = "连接超时";
            return true;
        } else if (th instanceof NumberFormatException) {
            exceptionInt = -1003;
            exceptionStr = "解析类型异常";
            return true;
        } else if (!(th instanceof UnknownHostException)) {
            return false;
        } else {
            exceptionInt = -1002;
            exceptionStr = "当前网络不可用，请检查网络情况";
            return true;
        }
    }
}
