/*
 * Debug and error logging to android.util.Log, done only while ConstantsDefault.DEBUG_LOG is true;
 * the one-argument forms use ConstantsDefault.DEBUG_TAG as the tag.
 */
package xyl.yoa.app.zjpbase.utils;

import android.util.Log;

import xyl.yoa.app.zjpbase.utils.constant.ConstantsDefault;

/**
 * Debug log, printed only while ConstantsDefault.DEBUG_LOG is on.
 */
public class LogUtils {

    public static void d(String msg) {
        d(ConstantsDefault.DEBUG_TAG, msg);
    }

    public static void d(String tag, String msg) {
        // When the flag is off the message is simply dropped.
        if (ConstantsDefault.DEBUG_LOG) {
            Log.d(tag, msg);
        }
    }

    public static void e(String msg) {
        e(ConstantsDefault.DEBUG_TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (ConstantsDefault.DEBUG_LOG) {
            Log.e(tag, msg);
        }
    }
}
