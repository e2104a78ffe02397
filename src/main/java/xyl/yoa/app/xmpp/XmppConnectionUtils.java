/*
 * Keeps one process-wide XMPP TCP connection in static fields and manages its lifecycle through a
 * lazily created singleton. openConnection builds, connects and logs in on an AsyncTask background
 * thread, then sends presence, starts a repeating presence task, registers the incoming-message
 * and connection listeners, and drains offline messages. getConnection starts that process when no
 * connection is held. Incoming chat and groupchat bodies are parsed as JSON, stored locally and
 * posted on EventBus under string tags. Outgoing messages go either as direct chat stanzas or
 * through Multi-User Chat rooms whose JIDs are built from the group name. disconnect, goOffline
 * and closeConnection announce unavailability and tear the connection down.
 */
package xyl.yoa.app.xmpp;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.offline.OfflineMessageManager;
import org.jivesoftware.smackx.ping.PingManager;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;
import org.simple.eventbus.EventBus;

import xyl.yoa.app.MApplication;
import xyl.yoa.app.utils.UserManager;
import xyl.yoa.app.xmpp.bean.ChatMessageBean;
import xyl.yoa.app.xmpp.group.ChatGroupRepository;
import xyl.yoa.app.xmpp.group.ChatMessageGroupBean;
import xyl.yoa.app.Hosts;

/**
 * Every field is static, so all instances share one connection, one listener and one scheduler; an
 * instance only routes calls to that shared state.
 */
public class XmppConnectionUtils {
    private static XmppConnectionUtils xmppConnectionUtils;
    /**
     * Assigned on the background thread in openConnection, and set to null by the failure path,
     * the connectionClosed callback and closeConnection. A null value is what makes getConnection
     * open a new connection.
     */
    private static AbstractXMPPConnection connection;
    /**
     * SERVER_HOST1 is the network host used for the socket and DNS lookup. SERVER_HOST is the XMPP
     * domain, used as the service name and as the suffix of room JIDs.
     */
    public static final String SERVER_HOST1 = Hosts.xmppHost;
    public static final String SERVER_HOST = Hosts.xmppDomain;
    public static final int SERVER_PORT = 5222;

    /**
     * Kept so that closeConnection can remove the same listener object that setupMessageListener
     * registered.
     */
    private static ConnectionListener connectionListener;
    private static MultiUserChat muc;
    /**
     * Holds the single-thread scheduler for periodic presence. It is replaced on each successful
     * openConnection and shut down in closeConnection.
     */
    private static ScheduledExecutorService scheduledExecutorService;

    /**
     * Creates the instance on first use. After closeConnection resets the field to null, the next
     * call creates a fresh instance.
     */
    public static XmppConnectionUtils getInstance() {
        if (xmppConnectionUtils == null) {
            xmppConnectionUtils = new XmppConnectionUtils();
        }
        return xmppConnectionUtils;
    }


    /**
     * Only drops the reference without disconnecting, so that the next getConnection call opens a
     * new connection.
     */
    public void setConnectionNull() {
        connection = null;
    }

    /**
     * Opening is asynchronous and the field is assigned on the background thread, so the value
     * returned right after a null check may still be null. Callers see the new connection on a
     * later call.
     */
    public XMPPConnection getConnection(String tel) {
        if (connection == null) {
            openConnection(tel);
        }
        return connection;
    }

    /**
     * 在后台建立socket连接
     *
     * @return 始终返回false，连接结果在后台异步得出
     */
    public boolean openConnection(String userId) {
        // connect and login are blocking network calls, which Android forbids on the main thread,
        // so all the setup runs in doInBackground.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                // With SecurityMode.required, connect fails unless TLS is negotiated.
                // InetAddress.getByName can throw for an unresolvable host, and that throw lands
                // in the outer catch before any connection object exists.
                try {
                    // 创建连接配置
                    XMPPTCPConnectionConfiguration.Builder config = XMPPTCPConnectionConfiguration.builder()
                            .setHost(SERVER_HOST1)
                            .setPort(SERVER_PORT)
                            .setXmppDomain(SERVER_HOST)
                            .setUsernameAndPassword(userId, "PASSWORD_PLACEHOLDER")
                            .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                            .setHostAddress(InetAddress.getByName(SERVER_HOST1))
                            .setResource("Android-Chat")
                            ;

                    // 初始化- 连接
                    connection = new XMPPTCPConnection(config.build());

                    // 连接服务器
                    connection.connect();
                    //当前是否是已经连接上服务器
                    Log.d("OKPRFL_", "连接状态: " + connection.isConnected());

                    // Makes Smack send XMPP pings to the server at a 300 second interval so that a
                    // dead link is detected.
                    PingManager pingManager = PingManager.getInstanceFor(connection);
                    pingManager.setPingInterval(300); // 300秒ping一次

                    // Set before login so reconnection also covers drops that happen after this
                    // point. RANDOM_INCREASING_DELAY spaces retry attempts with growing,
                    // randomized waits.
                    ReconnectionManager reconnectionManager = ReconnectionManager
                            .getInstanceFor(connection);
                    reconnectionManager.enableAutomaticReconnection();
                    reconnectionManager.setReconnectionPolicy(
                            ReconnectionManager.ReconnectionPolicy.RANDOM_INCREASING_DELAY
                    );


                    // 登录
                    connection.login();
                    // Reached only if login did not throw. Any login failure jumps to the outer
                    // catch.
                    Logger.t("openfire").d("登录状态: " + connection.isAuthenticated());
                    // 发送在线状态
                    Presence presence1 = new Presence(Presence.Type.available);
                    presence1.setMode(Presence.Mode.available); // 设置为可用状态
                    presence1.setStatus("在线"); // 状态信息
                    // The initial available presence marks the user online. The periodic task
                    // below repeats a bare available presence.
                    connection.sendStanza(presence1);
                    // 每240秒发送一次在线状态
                    if (scheduledExecutorService != null) {
                        // Stops the loop from any earlier openConnection so that repeated opens
                        // never leave two presence loops running.
                        scheduledExecutorService.shutdownNow();
                    }
                    scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
                    // An initial delay of 0 and a period of 240 seconds send presence at 0, 240,
                    // 480 seconds and so on, for as long as the executor lives.
                    scheduledExecutorService.scheduleAtFixedRate(() -> {
                                        // Reads the shared field once into a local, so that a
                                        // concurrent reset to null between the check and the send
                                        // cannot cause a NullPointerException.
                                        AbstractXMPPConnection current = connection;
                                        if (current != null && current.isConnected()) {
                                            try {
                                                current.sendStanza(new Presence(Presence.Type.available));
                                            } catch (SmackException.NotConnectedException e) {
                                                throw new RuntimeException(e);
                                            } catch (InterruptedException e) {
                                                throw new RuntimeException(e);
                                            }
                                        }
                                    }
                                    , 0, 240, TimeUnit.SECONDS);


                    // 设置消息监听器

                    setupMessageListener();


                    // supportsFlexibleRetrieval queries the server's service discovery. Its result
                    // is only logged and does not gate the retrieval below.
                    OfflineMessageManager offlineMessageManager = new OfflineMessageManager(connection);
                    if (offlineMessageManager.supportsFlexibleRetrieval()) {
                        Logger.t("openfire").d("离线消息消息 - 1"+offlineMessageManager.supportsFlexibleRetrieval());
                    }

                    // Has its own catch so that an offline-retrieval failure does not reach the
                    // outer catch and report the whole open as failed. Fetched messages are only
                    // logged, and deleteMessages removes them from the server so they are not
                    // delivered again.
                    try {
                        for (Message m : offlineMessageManager.getMessages()) {
                            Logger.t("openfire").d("离线消息消息 - "+new Gson().toJson(m));
                        }
                        offlineMessageManager.deleteMessages();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                    // This value reaches onPostExecute only; openConnection's own return value is
                    // independent of it.
                    return true;

                } catch (Exception e) {
                    Logger.t("openfire").d("连接失败: " + e.getMessage());
                    // Only an unauthenticated connection is discarded. If a step after login
                    // throws, the logged-in connection stays in the field even though false is
                    // returned.
                    if (connection != null && !connection.isAuthenticated()) {
                        connection.disconnect();
                        connection = null;
                    }
                    return false;
                }
            }


            @Override
            protected void onPostExecute(Boolean success) {
                // Runs on the main thread after doInBackground and only logs the outcome.
                if (success) {
                    Logger.t("openfire").d("连接成功");
                }
            }
        }.execute();
        return false;
    }

    /**
     * // 断开 - 连接
     */
    public void disconnect() {
        // Keeps the connection field and the presence scheduler. The field is cleared later by the
        // connectionClosed callback. The periodic task checks isConnected, so it skips sends while
        // disconnected.
        if (connection != null) {
            try {
                goOffline();
                // Blocks the calling thread for 300 ms so that the unavailable presence can be
                // written before the socket closes.
                Thread.sleep(300);
                connection.disconnect();
            } catch (Exception e) {
                Logger.t("openfire").d("断开连接失败", e);
            }

        }
    }

    /**
     * Does nothing when there is no live connection. A send failure is only logged, so callers
     * such as disconnect continue.
     */
    public void goOffline() {
        if (connection == null || !connection.isConnected()) {
            return;
        }
        try {
            Presence offlinePresence = new Presence(Presence.Type.unavailable);
            offlinePresence.setStatus("离线");
            connection.sendStanza(offlinePresence);
        } catch (Exception e) {
            Logger.t("openfire").d("设置离线状态失败", e);
        }
    }

    /**
     * A full teardown. The listener is removed before disconnect, so connectionClosed does not
     * fire for this close. If sending presence throws, the rethrown RuntimeException is caught by
     * the outer catch, which skips disconnect, but the finally block still clears all shared
     * state.
     */
    public void closeConnection() {
        if (connection != null) {
            try {
                if (connection.isConnected()) {
                    // 发送离线状态
                    Presence presence = new Presence(Presence.Type.unavailable);
                    try {
                        connection.sendStanza(presence);
                    } catch (SmackException.NotConnectedException e) {
                        throw new RuntimeException(e);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }

                    // 移除连接监听器
                    connection.removeConnectionListener(connectionListener);

                    // 断开连接
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // 清理资源
                if (scheduledExecutorService != null) {
                    scheduledExecutorService.shutdownNow();
                    scheduledExecutorService = null;
                }
                connection = null;
                // Makes the next getInstance call build a new instance.
                xmppConnectionUtils = null;
            }
        }
    }

    /**
     * Needs a non-null, logged-in connection and is called once per openConnection on the
     * connection just created. Each call registers new listener objects.
     */
    private void setupMessageListener() {
        // 添加消息监听器
        connection.addAsyncStanzaListener(new StanzaListener() {
            @Override
            public void processStanza(Stanza stanza) {
                if (stanza instanceof Message) {
                    Message message = (Message) stanza;
                    String from = message.getFrom().toString();
                    String body = message.getBody();

                    // 处理原始消息
                    Logger.t("openfire").d("收到原始消息 - From: " + from + ", Body: " + body);
                    Logger.t("openfire").d("收到原始消息 - " + new Gson().toJson(message));
                    List<String> names = new ArrayList<>();
                    for (int i = 0; i < 50; i++) {
                        names.add("" + i);
                    }
                    Message.Type type = message.getType();
                    // TextUtils.isEmpty is true for both null and "", so only chat and groupchat
                    // stanzas with a body are processed. Other types, and body-less stanzas such
                    // as chat state notifications, are ignored.
                    if (!TextUtils.isEmpty(message.getBody()) && (type == Message.Type.groupchat || type == Message.Type.chat) && !message.getBody().equals("")) {
                        // For one-to-one chat, the body must be JSON matching ChatMessageBean. The
                        // parsed bean is stored in the local database first and then posted with
                        // the tag "new_chat_message".
                        if (type == Message.Type.chat) {
                            String name = message.getFrom().toString().split("@")[0];
                            ChatMessageBean messageBean = new
                                    Gson().fromJson(message.getBody(), ChatMessageBean.class);
                            ChatDatabaseManager3.getInstance(MApplication.Companion.get()).
                                    insertMessage(messageBean);
                            EventBus.getDefault().post(messageBean, "new_chat_message");
                        } else {
                            // Every group message is saved, including the copy of the user's own
                            // message that the room sends back to the sender.
                            ChatMessageGroupBean messageBean = new
                                    Gson().fromJson(message.getBody(), ChatMessageGroupBean.class);

                            ChatGroupRepository.getInstance(MApplication.Companion.get()).saveMessage1(messageBean);
                            // The current user id is compared as a string. With user id 42, a
                            // message whose fromUser is "42" is stored but not posted, while
                            // fromUser "7" is re-parsed as ChatMessageBean and posted with the tag
                            // "new_chat_message_group".
                            if (!messageBean.getFromUser().equals(UserManager.Companion.get().getUserId() + ""))
                            {
                                ChatMessageBean messageBean1 = new
                                        Gson().fromJson(message.getBody(), ChatMessageBean.class);
                                EventBus.getDefault().post(messageBean1, "new_chat_message_group");
                            }
                        }
                    }
                }
            }
        }, new StanzaTypeFilter(Message.class));

        // The assignment inside the call stores the listener for later removal in closeConnection.
        connection.addConnectionListener(connectionListener = new ConnectionListener() {
            @Override
            public void connected(XMPPConnection connection) {

                Log.d("OKPRFL_", "连接监听----1");

            }

            @Override
            public void authenticated(XMPPConnection connection, boolean resumed) {
                Logger.t("openfire").d("连接监听----2");
            }

            @Override
            public void connectionClosed() {
                Logger.t("openfire").d("连接监听--关闭链接--3");
                // Fires on a normal close and clears the field so getConnection reopens.
                // connectionClosedOnError only logs and keeps the object, which
                // ReconnectionManager reuses.
                setConnectionNull();
            }

            @Override
            public void connectionClosedOnError(Exception e) {
                Logger.t("openfire").d("连接监听----4");
            }
        });
    }

    // 创建发送消息方法 一对一
    private void sendMessageForChat(String to, String content) {
        // Sends through ChatManager to a bare JID. A malformed address makes JidCreate throw, and
        // a null connection throws inside getInstanceFor; both are caught and only logged.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // 创建 EntityBareJid
                    EntityBareJid jid = JidCreate.entityBareFrom(to);
                    Log.e("OKPRFL_", "******: " + jid.toString());
                    //构建一对一聊天
                    Chat chat = ChatManager.getInstanceFor(connection).chatWith(jid);

                    //构建聊天信息
                    Message message = new Message();
                    message.setBody(content);

                    //发送
                    chat.send(message);
                } catch (Exception e) {
                    Logger.t("openfire").d("发送失败: " + e.getMessage());

                }
                return null;
            }
        }.execute();
    }

    /**
     * 发送消息
     *
     * @param toJid     接收方 JID (格式如 "user@domain.example")
     * @param messageText 消息内容
     */
    public void sendMessageForConnection(String toJid, String messageText) {
        // Sends a raw stanza of type chat. The receiving listener in setupMessageListener handles
        // only the chat and groupchat types, and expects the body to be ChatMessageBean JSON.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // 创建消息对象
                    Message message = new Message();

                    // 设置消息接收方
                    message.setTo(JidCreate.entityBareFrom(toJid));

                    // 设置消息类型（一对一聊天）
                    message.setType(Message.Type.chat);

                    // 设置消息内容
                    message.setBody(messageText);

                    // 发送消息
                    connection.sendStanza(message);

                    Logger.t("openfire").d("消息已发送至: " + toJid);
                } catch (Exception e) {
                    Logger.t("openfire").d("发送失败: " + e.getMessage(), e);

                }
                return null;
            }
        }.execute();
    }

/*****        群聊        ******/


    /**
     * 仅拼接聊天室 JID，不创建也不加入聊天室
     *
     * @param roomName 聊天室名称
     */
    public void createOrJoinRoom(String roomName) {
        String fullRoomJid = roomName + "@conference." + SERVER_HOST;
    }

    /**
     * Runs its blocking room calls on the caller's thread and passes failures to the caller, so it
     * needs a background thread and a logged-in connection.
     */
    public void joinGroupChat(String groupName) throws Exception {
        // The room JID is the group name plus the conference subdomain: group "team" gives
        // "team@conference." followed by SERVER_HOST.
        String groupJid = groupName + "@conference." + SERVER_HOST;
        Logger.t("openfire").d(groupJid);
        // 获取MUC管理器
        MultiUserChatManager manager = MultiUserChatManager.getInstanceFor(connection);

        // 获取MultiUserChat对象
        MultiUserChat muc = manager.getMultiUserChat(JidCreate.entityBareFrom(groupJid));

        // 如果尚未加入群组，则加入
        if (!muc.isJoined()) {
            // The nickname is the user id as text. The isJoined guard means a repeat call while
            // joined neither rejoins nor adds a second listener. This listener only logs; storage
            // is handled by the stanza listener in setupMessageListener, which also receives
            // groupchat messages.
            Logger.t("openfire").d("群组是否创建---" + muc.isJoined());
            // 加入群聊

            muc.join(Resourcepart.from(UserManager.Companion.get().getUserId() + ""));

            // 监听群聊消息
            muc.addMessageListener(new MessageListener() {
                @Override
                public void processMessage(Message message) {
                    // 获取消息内容
                    String from = String.valueOf(message.getFrom());
                    String body = message.getBody();
                    Logger.t("openfire").d("From: " + from + " | Message: " + body);
                }
            });
        }
    }

    /**
     * Blocks on the caller's thread and throws to the caller. For other clients' listeners to
     * store the message, the body should be ChatMessageGroupBean JSON carrying fromUser.
     */
    public void sendGroupMessage(String groupName, String message) throws Exception {
        String groupJid = groupName + "@conference." + SERVER_HOST;

        // 获取MultiUserChatManager实例
        MultiUserChatManager manager = MultiUserChatManager.getInstanceFor(connection);

        // 获取MultiUserChat对象
        MultiUserChat muc = manager.getMultiUserChat(JidCreate.entityBareFrom(groupJid));

        // 创建并发送群聊消息
        Message groupMessage = new Message();
        groupMessage.setBody(message);
        // The groupchat type routes the message into the group branch of the incoming listener.
        groupMessage.setType(Message.Type.groupchat); // 设置消息类型为群聊消息

        muc.sendMessage(groupMessage); // 发送群聊消息
    }


}
