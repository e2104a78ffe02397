// Stand-in for the JPush SDK entry point: no push server is reachable, so calls are kept here and answered as a failed connection.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class JPushInterface {
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    public static final String EXTRA_CONNECTED = "cn.jpush.android.CONNECTED";
    public static final String EXTRA_OPERATOR_RESULT = "cn.jpush.android.OPERATOR_RESULT";
    /** JPush's error code for a tag/alias request that timed out (no connection). */
    private static final int ERROR_TIMEOUT = 6002;
    /** JPush's error code for a tag/alias request made while push is stopped. */
    private static final int ERROR_STOPPED = 6012;

    public static boolean debugMode;
    public static boolean stopped;
    /** The alias the app asked for; it never reaches the server. */
    public static String alias;
    public static int badgeNumber;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        log("init");
        Intent intent = new Intent(ACTION_RECEIVER_MESSAGE).putExtra(EXTRA_CONNECTED, false);
        send(context, intent);
    }

    public static void resumePush(Context context) {
        log("resumePush");
        stopped = false;
    }

    public static void stopPush(Context context) {
        log("stopPush");
        stopped = true;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        log("setAlias " + newAlias);
        if (!stopped) {
            alias = newAlias;
        }
        answerAlias(context, sequence, newAlias);
    }

    public static void deleteAlias(Context context, int sequence) {
        log("deleteAlias");
        if (!stopped) {
            alias = null;
        }
        answerAlias(context, sequence, null);
    }

    /** Empty: registration needs the server, so the device never gets an id. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }

    private static void answerAlias(Context context, int sequence, String requested) {
        JPushMessage message = new JPushMessage(stopped ? ERROR_STOPPED : ERROR_TIMEOUT, requested, sequence);
        send(context, new Intent(ACTION_RECEIVER_MESSAGE).putExtra(EXTRA_OPERATOR_RESULT, message));
    }

    private static void send(Context context, Intent intent) {
        intent.addCategory(context.getPackageName()).setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    private static void log(String message) {
        if (debugMode) {
            Log.d("JPush", message);
        }
    }
}
