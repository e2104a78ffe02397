// Stand-in for Aliyun's face verification (ZIM): describes the device, and verification answers as an unreachable service.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {
    /** Aliyun's result code for a network failure of the verification service. */
    private static final int NETWORK_ERROR = 1005;
    /** Aliyun's result code for verify called before install. */
    private static final int NOT_INSTALLED = 1010;

    /** Test hook: the answer the verification service gives; null: the service is unreachable. */
    public static ZIMResponse answer;

    private static boolean installed;

    ZIMFacade() {
    }

    public static void install(Context context) {
        installed = true;
    }

    /** The device description the app hands to its server to get a verification id. */
    public static String getMetaInfos(Context context) {
        try {
            return new JSONObject()
                    .put("deviceType", "android")
                    .put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("appName", context.getPackageName())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        ZIMResponse response;
        if (!installed) {
            response = new ZIMResponse(NOT_INSTALLED, "verify called before install");
        } else if (answer != null) {
            response = answer;
        } else {
            response = new ZIMResponse(NETWORK_ERROR, "verification service not reachable");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
