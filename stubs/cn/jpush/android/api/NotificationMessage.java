// Stand-in for JPush's notification message: the extras JSON the push carries.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
