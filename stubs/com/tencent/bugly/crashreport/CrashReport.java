// Stand-in for Bugly's crash reporting: crashes are logged on the device; Tencent's servers are not contacted.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static boolean installed;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        if (installed) {
            return;
        }
        installed = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e("CrashReport", "crash in " + thread.getName() + " (app " + appId + ")", throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
