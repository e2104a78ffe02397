/*
 * Keeps an XMPP connection alive from a foreground service. onCreate first promotes the service to
 * the foreground with a low-priority notification, then asks the shared XmppConnectionUtils
 * instance to open a connection for the current user's id. onStartCommand returns START_STICKY so
 * the system recreates the service after killing it. onDestroy disconnects the connection held in
 * the field, but only if it is set and connected.
 */
package xyl.yoa.app.xmpp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;

import xyl.yoa.app.R;
import xyl.yoa.app.utils.UserManager;
import xyl.yoa.app.xmpp.XmppConnectionUtils;

public class XmppConnectionService extends Service {
    private static final int NOTIFICATION_ID = 1001;
    private XMPPTCPConnection connection;

    @Override
    public void onCreate() {
        super.onCreate();
        // Goes foreground before the connection work starts, so the service runs with its
        // notification showing from the very beginning of its life.
        startForeground(NOTIFICATION_ID, buildNotification());
        initXmppConnection();
    }

    private Notification buildNotification() {
        // Notification channels only exist from API 26. On older versions no channel is created,
        // and NotificationCompat ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("xmpp_channel", "XMPP Service", NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        return new NotificationCompat.Builder(this, "xmpp_channel")
                .setContentTitle("XMPP服务运行中")
                .setContentText("保持即时通讯连接")
                .setSmallIcon(R.mipmap.applogo)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build();
    }

    /**
     * The numeric user id is turned into a String by concatenating it with an empty string,
     * because openConnection takes the id as text.
     */
    private void initXmppConnection() {
        // 初始化XMPP连接
        XmppConnectionUtils.getInstance().openConnection("" + UserManager.Companion.get().getUserId());
    }

    @Override
    public void onDestroy() {
        if (connection != null && connection.isConnected()) {
            connection.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it can only be started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY; // 系统杀死后自动重启
    }
}
