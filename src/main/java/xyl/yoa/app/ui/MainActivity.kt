/*
 * Runs the app's main screen: a five-page pager with a tab bar, one WebSocket for chat traffic,
 * and routing of push-notification taps into chat, list and post screens. initView reads the
 * notification extras, registers the Channel and EventBus listeners, opens the socket, and then
 * acts on the extras once the pager exists. Incoming socket JSON arrives as Channel events and is
 * turned into sounds, badges and further events. Outgoing messages go through the same socket,
 * which is reopened on demand. onResume reloads preferences, starts online-time tracking for users
 * under 18, and picks which guide overlay to show from the auth info and the stored flags.
 */
package xyl.yoa.app.ui

import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JNotifyActivity
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bytedance.ads.convert.BDConvert
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.lalifa.base.BaseActivity
import com.lalifa.extension.fragmentAdapter
import com.lalifa.extension.getIntentBoolean
import com.lalifa.extension.getIntentString
import com.lalifa.extension.gone
import com.lalifa.extension.onClick
import com.lalifa.extension.pageChangedListener
import com.lalifa.extension.visible
import com.lalifa.utils.GsonUtil
import com.lalifa.utils.SystemUtil
import com.umeng.socialize.UMShareAPI
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import xyl.yoa.app.MApplication
import xyl.yoa.app.R
import xyl.yoa.app.api.MessageContentData
import xyl.yoa.app.api.MessageData
import xyl.yoa.app.api.SendMessage
import xyl.yoa.app.api.SendMessageImage
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.api.versionInfo
import xyl.yoa.app.databinding.ActivityMainBinding
import xyl.yoa.app.ext.addMessageDialog
import xyl.yoa.app.ext.getNotification
import xyl.yoa.app.ext.jumpToChatActivity
import xyl.yoa.app.ext.showOneBtnDialog
import xyl.yoa.app.socket.MyWebSocketClient
import xyl.yoa.app.ui.activity.classes.ClassPicListActivity
import xyl.yoa.app.ui.activity.contact.FriendsApplyListActivity
import xyl.yoa.app.ui.activity.contact.SystemMessageListActivity
import xyl.yoa.app.ui.activity.school.AuthenticationActivity
import xyl.yoa.app.ui.fragment.ClassListFragment
import xyl.yoa.app.ui.fragment.ContactFragment
import xyl.yoa.app.ui.fragment.DynamicsFragment
import xyl.yoa.app.ui.fragment.GameFragment
import xyl.yoa.app.ui.fragment.MineFragment
import xyl.yoa.app.utils.NotificationSoundHelper
import xyl.yoa.app.utils.OnlineTimeManagerKtNew
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.xmpp.ChatXmppActivity
import xyl.yoa.app.xmpp.XmppConnectionUtils
import xyl.yoa.app.xmpp.bean.ChatMessageBean
import xyl.yoa.app.xmpp.group.ChatXmppGroupActivity
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PostDetailsActivity
import xyl.yoa.app.zjpbase.utils.Utils
import xyl.yoa.app.Hosts

/**
 * The pager page order set in initView is the index contract for every setCurrentItem call and tab
 * click here: 0 class list, 1 dynamics, 2 contacts, 3 game, 4 mine.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * lateinit, so connectSocket must run before any handler that touches it; initView calls
     * connectSocket before registering the CHAT_CLOSE, send and close listeners.
     */
    private lateinit var socketClient: MyWebSocketClient
    private lateinit var contactFragment: ContactFragment
    private lateinit var dynamicsFragment: DynamicsFragment
    private lateinit var mineFragment: MineFragment
    /**
     * These three flags are reloaded from the SP_GUID preferences on every onResume, so changes
     * made on other screens show up when the user returns here.
     */
    var songNotice: Boolean = false //班级通知,官方通知
    var songMsg: Boolean = false //私信消息
    var songHuDong: Boolean = false //互动消息
    /**
     * Time of the last back press that showed the exit toast; onKeyDown compares against it.
     */
    protected var mExitTime: Long = 0
    private var openNotification = false
    var classId: String = ""
    /**
     * User ids parsed from the comma-separated USER_NO_NOTICE preference; cleared and refilled in
     * onResume.
     */
    var userIdList: MutableList<String> = mutableListOf()

    private var pool: SoundPool? = null
    /**
     * Ids returned by SoundPool.load in initSoundPool; zero until that call runs.
     */
    private var soundId: Int = 0
    private var soundAddFriend: Int = 0
    private var soundMesg: Int = 0
    private var soundGift: Int = 0
    private var soundHelper: NotificationSoundHelper? = null
    /**
     * The four notification values below are copied from the launch intent in initView and only
     * read there, in the openNotification routing block.
     */
    private var classIdNotification = ""
    private var msgTypeNotification = ""
    private var bodyNotification = ""
    private var ClassNameNotification = ""
    var timer: Timer = Timer()
    override fun getViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    /**
     * The handler is bound to the main looper, so the alias call runs after initView has returned
     * rather than inside it.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                Log.e("ZZZZZZZZZZZZ", "别名设置成功-------11111")
                // The current user id is passed both as the sequence number and as the alias.
                JPushInterface.setAlias(this@MainActivity, UserManager.get()?.userId!!, UserManager.get()?.userId.toString())
            }
        }
    }

    override fun initView() {
        // Posting the alias request instead of calling setAlias directly defers it to the next
        // main-loop turn.
        var msg: Message = Message.obtain()
        msg.what = 1
        mHandler.sendMessage(msg)

        BDConvert.sendLaunchEvent(mContext!!)
        // All extras are read once here; onNewIntent does not read them again, so a later
        // notification tap does not pass through this routing.
        classIdNotification = getIntentString("classIdNotification")
        msgTypeNotification = getIntentString("msgTypeNotification")
        bodyNotification = getIntentString("bodyNotification")
        ClassNameNotification = getIntentString("ClassNameNotification")
        openNotification = getIntentBoolean("openNotification", false)
        EventBus.getDefault().register(this)
        Log.d("OKPRFL_", "MainActivity:---------- ")
        soundHelper = NotificationSoundHelper(this)
        // Starts the XMPP connection for the current user id; only the singleton accessor is
        // called for the online-time manager, and its tracking starts in onResume.
        XmppConnectionUtils.getInstance().getConnection(UserManager.get()?.userId.toString())
        OnlineTimeManagerKtNew.getInstance()

        initSoundPool()
        // These three fragments are kept in fields, so jumpToFollow and jumpToFriend can call the
        // same instance that the adapter shows.
        dynamicsFragment = DynamicsFragment()
        contactFragment = ContactFragment()
        mineFragment = MineFragment()
        binding.tvHome.setSelected(true)

        // The order of the add calls sets the page indexes used throughout the class.
        binding.viewPager.fragmentAdapter(supportFragmentManager) {
            add(ClassListFragment())  //班级
            add(dynamicsFragment) //动态
            add(contactFragment) //通信录
            add(GameFragment())//游戏
            add(mineFragment) //我的
        }.pageChangedListener(
            onPageSelected = MainPageSelected(binding)
        )
        binding.viewPager.setCurrentItem(0)
        // A page transformer that does nothing.
        binding.viewPager.setPageTransformer(false) { _, _ -> }
        // With a limit of 4, all five pages stay attached: the current page plus four others.
        binding.viewPager.offscreenPageLimit = 4
        // One listener handles two tags: HttpLogout shows a toast and logs out inside a network
        // coroutine, and home calls jumpToDefault.
        receiveTag("HttpLogout", "home") {
            if (it == "HttpLogout") {
                ToastUtils.showShort("登录已失效，请重新登录")
                scopeNetLife { UserManager.logout(this@MainActivity) }
            } else if (it == "home") {
                jumpToDefault()
            }
        }
        connectSocket()

        receiveEvent<String>("CLASS_TO_LIST") {
            binding.viewPager.setCurrentItem(0)
        }
        receiveEvent<String>("xianzhi_one_time") {
            showOneBtnDialog("今日在线时间已达上限", "确定") { MApplication.get().finishAllActivity() }
        }
        // When the socket is still open this only logs. Otherwise it schedules a reconnect three
        // seconds later through webSocketReconnect, which ignores the call if one is already
        // pending.
        receiveTag("CHAT_CLOSE") {
            if (socketClient.isOpen) {
                Log.e("OKPRFL_", "web_socket_断开")
            } else {
                Log.e("OKPRFL_", "web_socket_执行重连")
                webSocketReconnect()
            }
        }
        // Drives the chat badge: any positive count is shown as text, and zero or a negative count
        // hides it.
        receiveEvent<Int>("CHAT_MESSAGE_NUMBER") {
            if (it > 0) {
                binding.tvNumber.visible()
                binding.tvNumber.setText(it.toString())
            } else {
                binding.tvNumber.gone()
            }
        }
        // The raw JSON string is parsed only to read messageType. The unparsed string is what gets
        // forwarded for types 5 and 6.
        receiveEvent<String>("CHAT_MESSAGE") {
            Log.e("OKPRFL_", "接受消息___$it")
            val messageBean = GsonUtil.json2Obj<MessageData>(it, MessageData::class.java)

            //11:班级申请 12:审核通过
            when (messageBean.messageType) {

                "15" -> {
                    // Type 15 plays no sound here and only posts an empty string on the EventBus
                    // tag havePingLun.
                    EventBus.getDefault().post("", "havePingLun")
                }

                "8" -> {
                }

                "5", "6" -> {
                    // Types 5 and 6 are passed on unchanged under CHAT_MESSAGE_SONG.
                    sendEvent(it, "CHAT_MESSAGE_SONG")
                }

                "11", "13" -> {
                    Log.e("OKPRFL_", "接受消息___班级申请")
                    soundHelper?.playSystemNotification()
                }

                "12" -> {
                    Log.e("OKPRFL_", "接受消息___班级申请通过")
                    soundHelper?.playSystemNotification()
                    sendEvent("message", "banjishenqingtongguo")
                }

                "3" -> {
                }

                else -> {
                    // Types 3 and 8 are matched above only so that they skip this default sound;
                    // every other unlisted type plays it.
                    soundHelper?.playSystemNotification()
                }
            }
        }
        // Two listeners share the CHAT_MESSAGE_SEND tag and are told apart by payload type: this
        // one takes SendMessage and the next takes SendMessageImage.
        receiveEvent<SendMessage>("CHAT_MESSAGE_SEND") {
            Log.e("OKPRFL_", "发消息___" + GsonUtil.obj2Json(it))
            if (socketClient.isOpen) {
                socketClient.send(GsonUtil.obj2Json(it))
            } else {
                Log.e("OKPRFL_", "发消息__1_")
                // When the socket is closed, the blocking reconnect runs on the IO dispatcher. The
                // serialized message is sent only if reconnectBlocking returns true.
                scopeNetLife { if (withContext(Dispatchers.IO) { socketClient.reconnectBlocking() }) socketClient.send(GsonUtil.obj2Json(it)) }
                Log.e("OKPRFL_", "发消息__2_")
            }
        }

        // Same send-or-reconnect path as above, for image payloads, without the extra logging.
        receiveEvent<SendMessageImage>("CHAT_MESSAGE_SEND") {
            Log.e("OKPRFL_", "发消息___" + GsonUtil.obj2Json(it))
            if (socketClient.isOpen) {
                socketClient.send(GsonUtil.obj2Json(it))
            } else {
                scopeNetLife { if (withContext(Dispatchers.IO) { socketClient.reconnectBlocking() }) socketClient.send(GsonUtil.obj2Json(it)) }
            }
        }

        receiveEvent<String>("close_websocket") {
            Log.e("OKPRFL_", "断开wesocket___1")
            socketClient.close()
            Log.e("OKPRFL_", "断开wesocket___2")
        }
        // The update check and, on Android 13 and above, the notification request are started
        // before the extras are routed.
        checkVision()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.getNotification {}
        }
        // Routes a notification tap by msgType: 0 group chat, 1 private chat, 2 and 3 system
        // message list, 4 class pictures, 5 contacts tab plus friend requests, 6 and 7 contacts
        // tab only, 17 and 18 post details. Any other value does nothing.
        if (openNotification) {
            if (msgTypeNotification == "0") {
                // The body arrives with escaped quotes, so each backslash-quote is replaced by a
                // plain quote before Gson parses it; for example \"classId\" becomes "classId".
                val messageBean: MessageContentData = GsonUtil.json2Obj(
                    bodyNotification.replace("\\\"", "\""), MessageContentData::class.java
                )

                val intent = Intent(this@MainActivity, ChatXmppGroupActivity::class.java)
                intent.putExtra("classId", messageBean?.classId)
                intent.putExtra("USER_NAME", "")
                intent.putExtra("USER_AVATAR", "")
                intent.putExtra("ClassName", ClassNameNotification)
                this@MainActivity.startActivity(intent)
            } else if (msgTypeNotification == "1") {
                val messageBean: MessageContentData = GsonUtil.json2Obj(
                    bodyNotification.replace("\\\"", "\""), MessageContentData::class.java
                )
                // The chat partner is whichever side is not the current user. If the current user
                // sent the message, the chat opens on toUser; otherwise it opens on fromUser.
                if (messageBean?.fromUser == UserManager.get()?.userId.toString()) {
                    jumpToChatActivity(
                        messageBean.toUser, messageBean.toUserName, messageBean.toUserAvatar, messageBean.toUser
                    )
                } else {
                    jumpToChatActivity(
                        messageBean.fromUser,
                        messageBean.fromUserName,
                        messageBean.fromUserAvatar,
                        messageBean.fromUser
                    )
                }

            } else if (msgTypeNotification == "2") {
                val intent = Intent(this@MainActivity, SystemMessageListActivity::class.java)
                intent.putExtra("MESSAGE_TYPE", "0")
                startActivity(intent)

            } else if (msgTypeNotification == "3") {
                val intent = Intent(this@MainActivity, SystemMessageListActivity::class.java)
                intent.putExtra("MESSAGE_TYPE", "0")
                startActivity(intent)
            } else if (msgTypeNotification == "4") {
                // This only starts an activity, but it runs inside a network-lifecycle coroutine,
                // so it starts after initView returns.
                scopeNetLife {

                    val intent = Intent(this@MainActivity, ClassPicListActivity::class.java)
                    intent.putExtra("CLASS_ID", classIdNotification)
                    startActivity(intent)
                }
            } else if (msgTypeNotification == "5") {
                binding.viewPager.setCurrentItem(2)
                startActivity(Intent(this@MainActivity, FriendsApplyListActivity::class.java))

            } else if (msgTypeNotification == "6") {

                binding.viewPager.setCurrentItem(2)
            } else if (msgTypeNotification == "7") {

                binding.viewPager.setCurrentItem(2)
            } else if (msgTypeNotification == "17" || msgTypeNotification == "18") {
                val intent = Intent(this@MainActivity, PostDetailsActivity::class.java)
                // For post types 17 and 18, the value from classIdNotification is passed on as the
                // post id.
                intent.putExtra("id", classIdNotification)
                startActivity(intent)
            }
        }
    }

    /**
     * Non-null only while a reconnect is pending; onFinish and onDestroy set it back to null.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Debounces reconnects: a call made while a countdown is running is ignored, so repeated
     * CHAT_CLOSE events within three seconds lead to one reconnect attempt.
     */
    fun webSocketReconnect() {
        if (countDownTimer == null) {
            // 创建一个倒计时的countdown对象
            countDownTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // 每隔countDownInterval秒会回调一次onTick()方法
                    Log.e("OKPRFL_", "wesocket__倒计时_${millisUntilFinished / 1000}秒")
                }

                override fun onFinish() {
                    // Skipped when a send has already opened the socket again.
                    if (!socketClient.isOpen) socketClient.reconnect()
                    // Clearing the field lets the next CHAT_CLOSE schedule a new countdown.
                    countDownTimer = null
                }
            }
            // 调用start方法才会开始计时
            countDownTimer!!.start()
        }
    }

    /**
     * Only logs; it neither reads nor routes the new intent's extras.
     */
    protected override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e("PushMessageService", javaClass.simpleName + "----极光推送")
    }

    /**
     * Both ids are filled by the EventBus subscribers below. The push handler compares against
     * them so it does not reopen the chat that is already in front.
     */
    var ChatXmppActivityInfoUserid: String = ""
    var ChatXmppGroupActivityclassId: String = ""

    @Subscriber(mode = ThreadMode.MAIN, tag = "ChatXmppActivityInfo")
    fun getChatXmppActivityInfo(userId: String) {
        ChatXmppActivityInfoUserid = userId
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "ChatXmppGroupActivityclassId")
    fun getChatXmppGroupActivityclassId(classId: String) {
        ChatXmppGroupActivityclassId = classId
    }

    /**
     * Two subscribers share this tag. EventBus picks one by parameter type: String payloads come
     * here, and NotificationMessage payloads go to getPushMessageService1. Only types 5, 6 and 7
     * act, and each of them lands on the contacts tab.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "PushMessageService")
    fun getPushMessageService(msgType: String) {
        //0 班级群消息；1 私信；5 好友申请
        if (msgType == "0") {

        } else if (msgType == "1") {

        } else if (msgType == "2") {

        } else if (msgType == "3") {

        } else if (msgType == "4") {

        } else if (msgType == "5") {
            // MainActivity's class is passed in here before switching to the contacts tab.
            MApplication.get().finishActivityLeaveClass(MainActivity::class.java)
            binding.viewPager.setCurrentItem(2)
            startActivity(Intent(this@MainActivity, FriendsApplyListActivity::class.java))

        } else if (msgType == "6") {
            MApplication.get().finishActivityLeaveClass(MainActivity::class.java)
            binding.viewPager.setCurrentItem(2)
        } else if (msgType == "7") {
            MApplication.get().finishActivityLeaveClass(MainActivity::class.java)
            binding.viewPager.setCurrentItem(2)
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "PushMessageService")
    fun getPushMessageService1(message: NotificationMessage) {
        // Reads msgType, body and className from the JSON in the notification extras. Missing keys
        // make getString throw, because JSONObject's getString throws when a key is absent.
        val jsonObject = JSONObject(message.notificationExtras)
        val msgType = jsonObject.getString("msgType")
        if (msgType == "0") {
            val messageBean: MessageContentData = GsonUtil.json2Obj(
                jsonObject.getString("body").replace("\\\"", "\""), MessageContentData::class.java
            )
            Log.e(
                "PushMessageService",
                "ChatXmppActivityInfoUserid---0-" + ChatXmppGroupActivityclassId + "-------fromUser---" + messageBean?.classId
            )
            Log.e("PushMessageService", "ChatXmppActivityInfoUserid---1-" + MApplication.get().activityStack!!.lastElement().javaClass.simpleName)
            // If the push landing activity is on top, it is finished first, so the next check sees
            // the activity underneath.
            if (MApplication.get().activityStack!!.lastElement().javaClass.simpleName == "JNotifyActivity") {
                MApplication.get().finishActivity(JNotifyActivity::class.java)
            }
            // If a group chat is in front and its class id matches the message's class id, nothing
            // is opened; the user is already in that chat.
            if (MApplication.get().activityStack!!.lastElement().javaClass == ChatXmppGroupActivity::class.java) {
                Log.e("PushMessageService", "ChatXmppActivityInfoUserid---2-")
                if (ChatXmppGroupActivityclassId == messageBean?.classId) {
                    Log.e("PushMessageService", "ChatXmppActivityInfoUserid---3-")
                    return
                }
                Log.e("PushMessageService", "ChatXmppActivityInfoUserid---4-")
                MApplication.get().finishActivityLeaveClass(MainActivity::class.java)
                val intent = Intent(this@MainActivity, ChatXmppGroupActivity::class.java)
                intent.putExtra("classId", messageBean?.classId)
                intent.putExtra("USER_NAME", "")
                intent.putExtra("USER_AVATAR", "")
                intent.putExtra("ClassName", jsonObject.getString("className"))
                this@MainActivity.startActivity(intent)

            } else {
                Log.e("PushMessageService", "ChatXmppActivityInfoUserid---5-")
                val intent = Intent(this@MainActivity, ChatXmppGroupActivity::class.java)
                intent.putExtra("classId", messageBean?.classId)
                intent.putExtra("USER_NAME", "")
                intent.putExtra("USER_AVATAR", "")
                intent.putExtra("ClassName", jsonObject.getString("className"))
                this@MainActivity.startActivity(intent)
            }
        } else if (msgType == "1") {
            var messageBean: MessageContentData
            // The body is parsed once to read its own messageType. Type 10 bodies go straight to
            // Gson, and all others first get backslash-quotes replaced by plain quotes.
            if ("10" == JSONObject(jsonObject.getString("body")).getString("messageType")) {
                messageBean = Gson().fromJson(jsonObject.getString("body"), MessageContentData::class.java)
            } else {
                messageBean = GsonUtil.json2Obj(
                    jsonObject.getString("body").replace("\\\"", "\""), MessageContentData::class.java
                )
            }
            Log.e(
                "PushMessageService",
                "ChatXmppActivityInfoUserid----" + ChatXmppActivityInfoUserid + "-------fromUser---" + messageBean?.fromUser
            )
            Log.e("PushMessageService", "ChatXmppActivityInfoUserid----" + MApplication.get().activityStack!!.lastElement().javaClass.simpleName)
            if (MApplication.get().activityStack!!.lastElement().javaClass.simpleName == "JNotifyActivity") {
                MApplication.get().finishActivity(JNotifyActivity::class.java)
            }
            // Same rule as the group branch: when a private chat with fromUser is already in
            // front, it returns without navigating.
            if (MApplication.get().activityStack!!.lastElement().javaClass == ChatXmppActivity::class.java) {
                if (ChatXmppActivityInfoUserid == messageBean?.fromUser) {
                    return
                }
                MApplication.get().finishActivityLeaveClass(MainActivity::class.java)
                // The partner choice matches initView: toUser when the current user sent the
                // message, otherwise fromUser.
                if (messageBean?.fromUser == UserManager.get()?.userId.toString()) {
                    Log.e("PushMessageService", "Subscriber-[onNotifyMessageOpened]---点击通知时--msgType---1")
                    jumpToChatActivity(
                        messageBean.toUser, messageBean.toUserName, messageBean.toUserAvatar, messageBean.toUser
                    )
                } else {
                    Log.e("PushMessageService", "Subscriber-[onNotifyMessageOpened]---点击通知时--msgType---2")
                    jumpToChatActivity(
                        messageBean.fromUser,
                        messageBean.fromUserName,
                        messageBean.fromUserAvatar,
                        messageBean.fromUser
                    )
                }
                return
            } else {
                MApplication.get().finishActivityLeaveClass(MainActivity::class.java)
                if (messageBean?.fromUser == UserManager.get()?.userId.toString()) {
                    jumpToChatActivity(
                        messageBean.toUser, messageBean.toUserName, messageBean.toUserAvatar, messageBean.toUser
                    )
                } else {
                    jumpToChatActivity(
                        messageBean.fromUser,
                        messageBean.fromUserName,
                        messageBean.fromUserAvatar,
                        messageBean.fromUser
                    )
                }
            }
        }

    }

    /**
     * Dynamics badge: zero hides it, and any other number, negatives included, is shown.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "dynamicsNum")
    fun getNewMessage(number: Int) {
        if (number == 0) {
            binding.tvDynamicsNumber.gone()
        } else {
            binding.tvDynamicsNumber.setText(number.toString())
            binding.tvDynamicsNumber.visible()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "new_chat_message")
    fun getNewMessage(messageBean: ChatMessageBean) {
    }

    /**
     * The socket URL is the configured WebSocket base with the current user id appended; connect()
     * returns without waiting for the handshake.
     */
    fun connectSocket() {
        var uri =
            URI.create(Hosts.webSocket + UserManager.get()?.userId.toString());
        socketClient = MyWebSocketClient(uri);
        socketClient.connect();
    }

    /**
     * Builds a pool that can play at most two sounds at once, routed like music-stream audio, and
     * queues four raw resources to load. SoundPool loads in the background, so the returned ids
     * become playable only once loading finishes.
     */
    private fun initSoundPool() {
        //创建SoundPool对象
        val builder: SoundPool.Builder
        builder = SoundPool.Builder()
        builder.setMaxStreams(2) //设置允许同时播放的流的最大值

        //AudioAttributes是一个封装音频各种属性的方法
        val attrBuilder = AudioAttributes.Builder()
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC) //设置音频流的合适的属性

        builder.setAudioAttributes(attrBuilder.build()) //加载一个AudioAttributes

        pool = builder.build()

        soundId = pool!!.load(mContext, R.raw.voice, 1) //通知
        soundAddFriend = pool!!.load(mContext, R.raw.add_friend, 1) //添加好友
        soundMesg = pool!!.load(mContext, R.raw.mesg, 1) //私信
        soundGift = pool!!.load(mContext, R.raw.gift, 1) //礼物
    }

    /**
     * Returns true when the user is under 18. It subtracts the calendar years, then takes one off
     * if this year's birthday has not come yet. Example: born on the 15th of a month and checked
     * on the 14th of that month eighteen years later gives 18, the month is equal and 14 < 15, so
     * the age is 17 and the result is true.
     */
    fun isAdult1(birthday: String): Boolean {
        var sdf = SimpleDateFormat("yyyy-MM-dd");
        var birthdayDate = sdf.parse(birthday);
        var birthdayCalendar = Calendar.getInstance();
        birthdayCalendar.time = birthdayDate;
        var nowCalendar = Calendar.getInstance();
        var yearDiff = nowCalendar[Calendar.YEAR] - birthdayCalendar[Calendar.YEAR];
        if (nowCalendar[Calendar.MONTH] < birthdayCalendar[Calendar.MONTH]
            || nowCalendar[Calendar.MONTH] == birthdayCalendar[Calendar.MONTH]
            && nowCalendar[Calendar.DAY_OF_MONTH] < birthdayCalendar[Calendar.DAY_OF_MONTH]
        ) {
            yearDiff--;
        }
        return yearDiff < 18;
    }

    override fun onResume() {
        super.onResume()
        // birthTime must be in yyyy-MM-dd form; SimpleDateFormat.parse throws on other text.
        if (isAdult1(UserManager.get()!!.birthTime)) {
            //该用户未成年
            Log.d("OnlineTimeManager", "🌟 MainAcitivty--开始")
            OnlineTimeManagerKtNew.getInstance().appDidBecomeActive()

        }
        var preference = getSharedPreferences("SP_GUID", MODE_PRIVATE)
        songNotice = preference.getBoolean("SONG_NOTICE", false)
        songMsg = preference.getBoolean("SONG_MESG", false)
        songHuDong = preference.getBoolean("SONG_HU_DONG", false)
        // Splitting an empty string would give a single empty id, so the length check keeps the
        // list empty when nothing is stored; "a,b" gives [a, b].
        var strid = preference.getString("USER_NO_NOTICE", "")!!
        userIdList.clear()
        if (strid.length > 0) {
            userIdList.addAll(strid.split(","))
        }
        JPushInterface.setBadgeNumber(this, 0)
        // Guide overlays: while the yindao0 flag is unset, only the GIF overlay is shown. After
        // that, with a 200 auth response, a null data shows the llYindao1 overlay until yindao1 is
        // set; otherwise yindao1 is stored, and the llYindao21 and llYindao22 overlays show until
        // yindao2 is set.
        this.scopeNetLife {
            Log.e("OKPRFL_", "aaaaaaaaaaaaaaa------1" + SPUtils.getInstance("yindao").getBoolean("yindao0"))
            var bean = getUserAuthInfo()
            if (SPUtils.getInstance("yindao").getBoolean("yindao0")) {
                if (bean != null && bean.code == 200) {
                    if (bean.data == null) {
                        if (!SPUtils.getInstance("yindao").getBoolean("yindao1")) {
                            binding.llYindao1.visible()
                            binding.ivShiming.onClick {
                                startActivity(Intent(this@MainActivity, AuthenticationActivity::class.java))
                            }
                        } else {
                            SPUtils.getInstance("yindao").put("yindao1", true)
                            binding.llYindao1.gone()
                            if (SPUtils.getInstance("yindao").getBoolean("yindao2", false)) {
                                binding.llYindao21.gone()
                                binding.llYindao22.gone()
                            } else {
                                binding.llYindao21.visible()
                                binding.llYindao22.visible()
                            }
                        }
                    } else {
                        SPUtils.getInstance("yindao").put("yindao1", true)
                        binding.llYindao1.gone()
                        if (SPUtils.getInstance("yindao").getBoolean("yindao2", false)) {
                            binding.llYindao21.gone()
                            binding.llYindao22.gone()
                        } else {
                            binding.llYindao21.visible()
                            binding.llYindao22.visible()
                        }
                    }
                }
            } else {
                binding.llYindao00.visible()
                // The GIF is limited to one loop when it is ready. Returning false from both
                // callbacks lets Glide continue its normal handling, so the drawable is still set
                // into the view.
                Glide.with(this@MainActivity)
                    .asGif()
                    .load(R.drawable.icon_new_lao)
                    .addListener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?, target: Target<GifDrawable?>?, isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: GifDrawable,
                            model: Any?,
                            target: Target<GifDrawable?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            resource.setLoopCount(1) // gif只播放一次
                            return false
                        }
                    })
                    .into(binding.ivYindao00)
                // Tapping the GIF overlay always stores yindao0 as true. With a 200 response it
                // also hides the overlay, then either shows llYindao1 (data null, yindao1 unset)
                // or stores yindao1.
                binding.ivYindao00.onClick {
                    if (bean != null && bean.code == 200) {
                        if (bean.data == null) {
                            binding.llYindao00.gone()
                            if (!SPUtils.getInstance("yindao").getBoolean("yindao1")) {
                                binding.llYindao1.visible()
                                binding.ivShiming.onClick {
                                    startActivity(Intent(this@MainActivity, AuthenticationActivity::class.java))
                                }
                            } else {
                                binding.llYindao1.gone()
                            }
                        } else {
                            binding.llYindao00.gone()
                            SPUtils.getInstance("yindao").put("yindao1", true)
                        }
                    }
                    SPUtils.getInstance("yindao").put("yindao0", true)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Runs the updater only when the server returns data and its versionName differs from the
     * installed one.
     */
    private fun checkVision() {
        scopeNetLife {
            var visionInfo = versionInfo()
            if (visionInfo.data == null) {
                return@scopeNetLife
            }
            if (visionInfo.data?.versionName == SystemUtil.getVerName()) {
                return@scopeNetLife
            }
            // The version code is the new version string with its dots removed: "1.2.3" becomes
            // "123", which is 123.
            var appVersion = visionInfo.data?.newVersionNo!!.replace(".", "")
            val manager: DownloadManager = DownloadManager.Builder(this@MainActivity).run {
                apkUrl(visionInfo.data?.versionUrl!!)
                apkName("app.apk")
                smallIcon(R.mipmap.applogo)
                // An updateState of 0 makes the upgrade forced; any other value leaves it
                // optional.
                forcedUpgrade(if (visionInfo.data!!.updateState == 0) true else false)
                jumpInstallPage(true)
                apkVersionCode(appVersion.toInt())
                apkVersionName(visionInfo.data!!.newVersionNo)
                apkDescription(visionInfo.data!!.versionInfo)
                build()
            }
            manager.download()
        }
    }

    /**
     * Back on the contacts page returns to page 0. Elsewhere, a first press shows a toast, and a
     * second press within 2000 ms exits. Example: press at t shows the toast; press at t+1500
     * calls Utils.exit(); press at t+2500 shows the toast again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        Log.e("OKPRFL_", binding.viewPager.currentItem.toString())
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (binding.viewPager.currentItem == 2) {
                binding.viewPager.setCurrentItem(0)
            } else {
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    mExitTime = System.currentTimeMillis()
                    ToastUtils.showShort("再按一次退出")
                } else {
                    Utils.exit()
                }
            }
            // Every back key press is consumed here, so the default finish never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("OKPRFL_", "彻底退出")
        EventBus.getDefault().unregister(this)
        // The countdown is cancelled before the socket closes, so a pending onFinish cannot
        // reconnect the socket that is being torn down.
        timer.cancel()
        pool?.release()
        pool = null
        countDownTimer?.cancel()
        countDownTimer = null
        socketClient.close()
    }

    /**
     * Switches to the contacts page, then asks the shared ContactFragment instance to show its
     * follow view.
     */
    fun jumpToFollow() {
        binding.viewPager.setCurrentItem(2)
        contactFragment.jumpToFollow()
    }

    fun jumpToFriend() {
        binding.viewPager.setCurrentItem(2)
        contactFragment.jumpToFriend()
    }

    fun jumpToDefault() {

    }

    fun jumpToDefaults() {
        binding.viewPager.setCurrentItem(2)
    }

    override fun onClick() {
        // Each tab row gets the page index from the adapter order. The add row opens a dialog and
        // does not change the page.
        binding.rlHome.onClick(MainTabClick(binding, 0))
        binding.rlDynamics.onClick(MainTabClick(binding, 1))
        binding.rlContact.onClick(MainTabClick(binding, 2))
        binding.rlAdd.onClick {
            addMessageDialog {}
        }
        binding.rlTown.onClick(MainTabClick(binding, 3))
        binding.rlMine.onClick(MainTabClick(binding, 4))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to UMShareAPI so that share and login flows started from here get their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
