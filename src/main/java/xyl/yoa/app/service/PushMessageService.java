/*
 * Receives JPush callbacks for the app and mostly logs them, except when a notification is tapped,
 * arrives, or reports an alias result. A tapped notification is routed by the "msgType" value in
 * its JSON extras. If MainActivity is already on the application's activity stack, the tap either
 * posts an EventBus event tagged "PushMessageService" or opens the target screen directly.
 * Otherwise every activity is finished and SplashActivity is started with an "openNotification"
 * flag, the type and any payload, so that screen can pick up the routing. Forum notifications
 * (types "17" and "18") also trigger a "luntanMsg" event as they arrive.
 */
package xyl.yoa.app.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import xyl.yoa.app.MApplication;
import xyl.yoa.app.ui.MainActivity;
import xyl.yoa.app.ui.SplashActivity;
import xyl.yoa.app.ui.activity.classes.ClassPicListActivity;
import xyl.yoa.app.ui.activity.contact.SystemMessageListActivity;
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PostDetailsActivity;

/**
 * JPush calls these overrides with an application Context rather than an Activity, which is why
 * every screen launch below adds FLAG_ACTIVITY_NEW_TASK.
 */
public class PushMessageService extends JPushMessageReceiver {
    /**
     * Log tag shared by every callback except the alias-result logs, which use their own tags.
     */
    private static final String TAG = "PushMessageService";


    // 极光推送, 自定义消息,不会显示到系统通知栏上
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom (pass-through) messages are only logged; nothing is posted or launched for them.
        Log.e(TAG, "[onMessage] " + customMessage);
    }

    // 点击通知时回调
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // These three logs record, before routing, the message and whether MainActivity is on the
        // stack, plus the stack size; they do not affect the branch taken.
        Log.e(TAG, "[onNotifyMessageOpened]---点击通知时 " + message);
        Log.e(TAG, "[onNotifyMessageOpened]---点击通知时--判断MainActivity是否存在 " + MApplication.Companion.get().isHaveActivityClass(MainActivity.class));
        Log.e(TAG, "[onNotifyMessageOpened]---点击通知时--判断MainActivity是否存在 " + MApplication.Companion.get().getMActivityStack().size());
        try {
            // The extras arrive as a JSON string. If "msgType" or any other key read below is
            // absent, getString throws JSONException, and the catch at the end logs it.
            JSONObject extrasOld = new JSONObject(message.notificationExtras);
            // The type is compared as a string. A value that matches no branch, such as "9", falls
            // through every else-if, so the tap only produces the logs above.
            String msgType = extrasOld.getString("msgType");//获取极光推送后台填写的参数
            // For type "0" with MainActivity alive, the whole NotificationMessage object is
            // posted, so subscribers on the "PushMessageService" tag must accept that parameter
            // type.
            if (msgType.equals("0")) {
                //1,MainActivity还没启动的时候 2.MainActivity启动并且没有关闭的时候
                if (MApplication.Companion.get().isHaveActivityClass(MainActivity.class)) {
                    //说明MainActivity已经打开---发送异步消息
                    EventBus.getDefault().post(message, "PushMessageService");
                } else {
                    // Clearing the activity stack before launching SplashActivity makes the tap
                    // start the app from a fresh task instead of stacking on leftover screens.
                    MApplication.Companion.get().finishAllActivity();//作用:重启APP
                    //说明MainActivity没有打开重启APP
                    Intent intent = new Intent(context, SplashActivity.class);
                    // Restart-path extras: "msgTypeNotification" tells the launched screen which
                    // branch produced it, and "openNotification" marks the launch as coming from a
                    // notification tap.
                    Bundle extras = new Bundle();
                    extras.putString("msgTypeNotification", msgType);
                    extras.putBoolean("openNotification", true);
                    // "body" and "className" are read only here, after finishAllActivity has
                    // already run. If either key is absent, the JSONException is raised at this
                    // point and startActivity is never reached.
                    extras.putString("bodyNotification", extrasOld.getString("body"));
                    extras.putString("ClassNameNotification", extrasOld.getString("className"));
                    intent.putExtras(extras);
                    // NEW_TASK is required to start an activity from a non-Activity context.
                    // CLEAR_TOP makes an existing SplashActivity instance in the task come to the
                    // front, with the activities above it removed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            } else if (msgType.equals("1")) {
                // Type "1" follows type "0", except that the restart path carries no "className".
                if (MApplication.Companion.get().isHaveActivityClass(MainActivity.class)) {
                    //说明MainActivity 已经打开-发送异步消息
                    Log.e(TAG, "[onNotifyMessageOpened]---点击通知时--msgType---" + "1");
                    // The object posted is again the NotificationMessage, on the same tag as type
                    // "0", so subscribers must read its extras to tell the two types apart.
                    EventBus.getDefault().post(message, "PushMessageService");
                } else {
                    MApplication.Companion.get().finishAllActivity();
                    //说明MainActivity 没有打开---重启APP
                    Intent intent = new Intent(context, SplashActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("msgTypeNotification", msgType);
                    extras.putBoolean("openNotification", true);
                    extras.putString("bodyNotification", extrasOld.getString("body"));
                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }

            } else if (msgType.equals("2")) {
                // Types "2" and "3" take identical paths: both open the system message list with
                // MESSAGE_TYPE "0" and send no payload from the notification.
                if (MApplication.Companion.get().isHaveActivityClass(MainActivity.class)) {
                    Intent intent = new Intent(context, SystemMessageListActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("MESSAGE_TYPE", "0");
                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    //说明MainActivity没有打开，需要重启App
                    MApplication.Companion.get().finishAllActivity();
                    // The restart path for types "2", "3" and "5" to "7" carries only the type and
                    // the open flag; the launched screen needs nothing more to route these.
                    Intent intent = new Intent(context, SplashActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("msgTypeNotification", msgType);
                    extras.putBoolean("openNotification", true);
                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            } else if (msgType.equals("3")) {
                // Same handling as type "2"; the only thing the splash screen receives to tell
                // them apart is "msgTypeNotification".
                if (MApplication.Companion.get().isHaveActivityClass(MainActivity.class)) {
                    Intent intent = new Intent(context, SystemMessageListActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("MESSAGE_TYPE", "0");
                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    //说明MainActivity没有打开，需要重启App
                    MApplication.Companion.get().finishAllActivity();
                    Intent intent = new Intent(context, SplashActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("msgTypeNotification", msgType);
                    extras.putBoolean("openNotification", true);
                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            } else if (msgType.equals("4")) {
                if (MApplication.Companion.get().isHaveActivityClass(MainActivity.class)) {
                    // Type "4" requires a "classId" extra, which is handed to the class picture
                    // list as CLASS_ID.
                    Intent intent = new Intent(context, ClassPicListActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("CLASS_ID", extrasOld.getString("classId"));
                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    //说明MainActivity没有打开，需要重启App
                    MApplication.Companion.get().finishAllActivity();
                    Intent intent = new Intent(context, SplashActivity.class);
                    Bundle extras = new Bundle();
                    // On restart the same class id travels under "classIdNotification" so it can
                    // be forwarded once the app is up.
                    extras.putString("classIdNotification", extrasOld.getString("classId"));
                    extras.putString("msgTypeNotification", msgType);
                    extras.putBoolean("openNotification", true);
                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            } else if (msgType.equals("5")) {
                if (MApplication.Companion.get().isHaveActivityClass(MainActivity.class)) {
                    // Types "5", "6" and "7" post the msgType string itself, not the message, so a
                    // subscriber on this tag receives String payloads here and NotificationMessage
                    // payloads for types "0" and "1".
                    EventBus.getDefault().post(msgType, "PushMessageService");
                } else {
                    MApplication.Companion.get().finishAllActivity();
                    Intent intent = new Intent(context, SplashActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("msgTypeNotification", msgType);
                    extras.putBoolean("openNotification", true);
                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            } else if (msgType.equals("6")) {
                if (MApplication.Companion.get().isHaveActivityClass(MainActivity.class)) {
                    EventBus.getDefault().post(msgType, "PushMessageService");
                } else {
                    MApplication.Companion.get().finishAllActivity();
                    Intent intent = new Intent(context, SplashActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("msgTypeNotification", msgType);
                    extras.putBoolean("openNotification", true);
                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            } else if (msgType.equals("7")) {
                if (MApplication.Companion.get().isHaveActivityClass(MainActivity.class)) {
                    EventBus.getDefault().post(msgType, "PushMessageService");
                } else {
                    MApplication.Companion.get().finishAllActivity();
                    Intent intent = new Intent(context, SplashActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("msgTypeNotification", msgType);
                    extras.putBoolean("openNotification", true);
                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            } else if (msgType.equals("17") || msgType.equals("18")) {
                //论坛
                if (MApplication.Companion.get().isHaveActivityClass(MainActivity.class)) {
                    // Forum types "17" and "18" need a "bbsId" extra, passed to the post screen
                    // under the key "id".
                    Intent intent = new Intent(context, PostDetailsActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("id", extrasOld.getString("bbsId"));
                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    //说明MainActivity没有打开，需要重启App
                    MApplication.Companion.get().finishAllActivity();
                    Intent intent = new Intent(context, SplashActivity.class);
                    Bundle extras = new Bundle();
                    // The forum post id reuses the "classIdNotification" key, so its meaning
                    // depends on "msgTypeNotification": a class id for "4", a post id for "17" or
                    // "18".
                    extras.putString("classIdNotification", extrasOld.getString("bbsId"));
                    extras.putString("msgTypeNotification", msgType);
                    extras.putBoolean("openNotification", true);
                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            // Catching Exception rather than only JSONException keeps any parsing or launch
            // failure from propagating out of the JPush callback; the tap is then just logged.
            Log.e(TAG, "[onNotifyMessageOpened] 解析通知参数失败", e);
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Button taps on a notification arrive as an Intent whose extras hold the extra string set
        // for that button.
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");//通知栏按钮额外信息

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮--------" + nActionExtra);
        // A button that carries no extra yields null, and the method stops here before the string
        // comparisons.
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Only "my_extra1", "my_extra2" and "my_extra3" are recognised, and each one is only
        // logged; any other value reaches the final else.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    // 收到通知时回调
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived]--收到通知时显示 " + message);
        try {
            // The extras are parsed again on arrival, independently of the tap handler, so this
            // runs whether or not the user ever opens the notification.
            JSONObject extrasOld = new JSONObject(message.notificationExtras);
            String msgType = extrasOld.getString("msgType");//获取极光推送后台填写的参数
            // For forum types an empty string is posted on the "luntanMsg" tag; the event works
            // only as a signal and carries no data.
            if (msgType.equals("17") || msgType.equals("18")) {
                //论坛相关消息
                EventBus.getDefault().post("", "luntanMsg");
            }
        } catch (JSONException e) {
            // Only JSONException is caught here, unlike the broader catch in the tap handler.
            Log.e(TAG, "[onNotifyMessageArrived] 解析通知参数失败", e);
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        // Dismissal, registration, connection and command results are only logged.
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration id is logged and not stored anywhere.
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage message) {
        Log.e(TAG, "[onCommandResult] " + message);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage message) {
        // Tag operation results are passed to the library's default handling with no local logic.
        super.onTagOperatorResult(context, message);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        super.onCheckTagOperatorResult(context, message);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        super.onAliasOperatorResult(context, message);
        // An error code of 0 means the alias was set; any other code is logged as a failure.
        int errorCode = message.getErrorCode();
        String alias = message.getAlias();
        int sequence = message.getSequence();

        // Both outcomes are only logged; a failed alias is not retried.
        if (errorCode == 0) {
            Log.d("ZZZZZZZZZZ", "别名设置成功: " + alias);
        } else {
            Log.d("JPush", "别名设置失败，错误码: " + errorCode);
        }
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        // Mobile-number results also defer entirely to the superclass.
        super.onMobileNumberOperatorResult(context, message);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        // Logs whether notifications are enabled and the source value the library passed in.
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

}
