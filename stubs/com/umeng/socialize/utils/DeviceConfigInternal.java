// Stand-in for Umeng's holder of the application context, set by UMConfigure.init and UMShareAPI.get.
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfigInternal {
    public static Context context;
}
