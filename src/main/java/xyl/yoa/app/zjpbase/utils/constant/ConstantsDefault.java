/*
 * Holds app-wide constants: the server and image base addresses read from Hosts, a share page
 * address prefix, debug log switches, another API address, and the status codes that
 * ResultConstants checks for network and general failures.
 */
package xyl.yoa.app.zjpbase.utils.constant;

import xyl.yoa.app.Hosts;

public class ConstantsDefault {
    //地址
    public static final String BASE_URL = Hosts.baseUrl;
    public static final String BASE_IMAGE = Hosts.baseImage;
    //web
    public static final String share_url= "https://app-host.example/share.html?token=";

    public static final  boolean DEBUG_LOG = true;
    public static final String DEBUG_TAG = "APPDEBUG_LOG_";

    //地址
public static final String BASE_URL_OTHER = Hosts.otherApi;


    /************************* Result *******************************/
    /** 未知异常状态码*/
    public static final int UNKNOWN_EXCEPTION = -1000;
    /** 常见异常：网络，IO等错误*/
    public static final int KNOWN_EXCEPTION_NETWORK = -1002;
    /** 常见异常：FAILURE 失败 */
    public static final int KNOWN_EXCEPTION_FAILURE = -1003;
    /** 权限申请状态码 */
    public static final int PERMISSION_REQUEST_CODE=124;
}
