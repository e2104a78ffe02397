// Stand-in for Umeng's common SDK set-up: keeps the application context; the statistics server is not reachable.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.socialize.utils.DeviceConfigInternal;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static boolean logEnabled;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        DeviceConfigInternal.context = context.getApplicationContext();
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
