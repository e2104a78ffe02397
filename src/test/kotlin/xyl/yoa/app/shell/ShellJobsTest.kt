/*
 * Exercises the main screen and the screens around it under Robolectric. A local backend serves
 * the API, files, the chat socket and XMPP, with one signed-in user per test. Tests seed
 * backend.records and launch screens through launch, which keeps each controller. They then check
 * badges, tab positions, dialogs, toasts, started intents, and what the backend or a peer client
 * received. Other users are played by a WebSocket Peer and a Smack XMPP connection. tearDown ends
 * the screens newest first, then closes the app's XMPP connection and stops the backend.
 */
package xyl.yoa.app.shell

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.ServedFile
import backend.now
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JNotifyActivity
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.awt.image.BufferedImage
import java.io.File
import java.net.InetAddress
import java.net.URI
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.impl.JidCreate
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import xyl.yoa.app.Hosts
import xyl.yoa.app.R
import xyl.yoa.app.WebActivityNew
import xyl.yoa.app.api.SendMessage
import xyl.yoa.app.api.TipOffPicData
import xyl.yoa.app.api.api.UserBean
import xyl.yoa.app.findText
import xyl.yoa.app.idleFor
import xyl.yoa.app.idleUntil
import xyl.yoa.app.service.PushMessageService
import xyl.yoa.app.signIn
import xyl.yoa.app.startBackend
import xyl.yoa.app.stopBackend
import xyl.yoa.app.toastAfter
import xyl.yoa.app.ui.MainActivity
import xyl.yoa.app.ui.SplashActivity
import xyl.yoa.app.ui.WebActivityGame
import xyl.yoa.app.ui.activity.classes.ClassListActivity
import xyl.yoa.app.ui.activity.classes.TipOffActivity
import xyl.yoa.app.ui.activity.contact.FriendsApplyListActivity
import xyl.yoa.app.ui.activity.mine.PicPreviewActivity
import xyl.yoa.app.ui.activity.school.AuthenticationActivity
import xyl.yoa.app.ui.activity.school.SchoolSearchResultActivity
import xyl.yoa.app.utils.Tool
import xyl.yoa.app.xmpp.ChatDatabaseManager3
import xyl.yoa.app.xmpp.XmppConnectionUtils
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PostDetailsActivity

/** Jobs 21-27 and 107-112: the main shell and its events, push, the Mine tab, reports, games, web pages, pictures, chat connection. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    private lateinit var backend: Backend
    private lateinit var user: UserBean
    /**
     * A getter, so each use fetches the application context Robolectric set up for the running
     * test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Context>()
    private val launched = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        backend = startBackend()
        user = signIn(backend)
        // The notification permission is granted up front for every test.
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        // Each screen is ended in its own runCatching, so one that fails to end does not skip the
        // rest, the XMPP close or the backend shutdown.
        launched.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // The XMPP helper is reached through getInstance, so its connection would otherwise
        // outlive the test.
        XmppConnectionUtils.getInstance().closeConnection()
        stopBackend(backend)
    }

    /**
     * The controller is recorded before setup, so a screen whose setup throws is still ended in
     * tearDown.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { launched += it }.setup().get()

    /**
     * Tab clicks and badge checks need the pager's adapter, so it is waited for.
     */
    private fun main(intent: Intent? = null): MainActivity =
        launch(MainActivity::class.java, intent).also { main -> idleUntil { main.binding.viewPager.adapter != null } }

    /**
     * Returns null instead of failing when nothing starts; callers that need an intent add !!.
     */
    private fun nextActivity(from: Activity): Intent? {
        var next: Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity.also { next = it } != null }
        return next
    }

    private fun View.tap(text: String) = (findText(text) ?: throw AssertionError("no \"$text\" on screen")).performClick()

    /** The picker ignores an opening within 600 ms of its last by the clock, which Robolectric sets back for each test. */
    private fun pickerReady() =
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)

    /** Holds a finger on the view's middle past the long-press timeout. */
    private fun View.longPress() {
        // Both events share one downTime. The up event is stamped after the looper has been
        // advanced.
        val down = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, width / 2f, height / 2f, 0))
        // Advancing the main looper past the timeout runs the view's pending long-press callback
        // before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200L))
        dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, width / 2f, height / 2f, 0))
    }

    /**
     * A pre-order walk: the view first, then each child's subtree in child order.
     */
    private fun View.allViews(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } }.orEmpty())

    /** Another user's chat socket, keeping what it receives. */
    private class Peer(url: String) : WebSocketClient(URI(url)) {
        // onMessage runs on the socket client's own thread while the test reads on the main
        // thread, so the list must be concurrent.
        val received = CopyOnWriteArrayList<String>()
        override fun onOpen(handshake: ServerHandshake?) {}
        override fun onMessage(message: String) {
            received += message
        }
        override fun onClose(code: Int, reason: String?, remote: Boolean) {}
        override fun onError(ex: Exception?) {}
    }

    /** A system-message row of the conversation list with [unread] unread messages. */
    private fun message(unread: Int) = linkedMapOf<String, Any?>("msgNum" to unread, "msgState" to "0", "msgTitle" to "系统消息",
        "msgContent" to "", "setTime" to now(), "avatar" to "", "userId" to user.userId.toString())

    @Test
    fun tabsSwitchAndBadgesCountNews() {
        // Three unread system messages and two new remarks give badges of 3 and 2.
        backend.records.conversations[user.userId] = mutableListOf(message(3))
        backend.records.newRemarks[user.userId] = mutableListOf(linkedMapOf("replyUserImg" to "", "remarksContent" to "好"), linkedMapOf("replyUserImg" to "", "remarksContent" to "赞"))
        val main = main()
        val b = main.binding
        assertTrue(idleUntil { b.tvNumber.isShown && b.tvDynamicsNumber.isShown })
        assertEquals("3", b.tvNumber.text.toString())
        assertEquals("2", b.tvDynamicsNumber.text.toString())
        b.rlContact.performClick()
        // rlContact selects page 2.
        assertEquals(2, b.viewPager.currentItem)
        assertTrue(b.tvContact.isSelected && !b.tvHome.isSelected)
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first back key from another tab returns to tab 0. Only the second, pressed on tab 0,
        // shows the exit toast, and the screen stays open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals(0, b.viewPager.currentItem)
        assertEquals("再按一次退出", toastAfter { main.onKeyDown(KeyEvent.KEYCODE_BACK, back) })
        assertFalse(main.isFinishing)
        b.rlTown.performClick()
        // The CLASS_TO_LIST event also brings the pager back to tab 0 from the games tab.
        sendEvent("", "CLASS_TO_LIST")
        assertTrue(idleUntil { b.viewPager.currentItem == 0 })
        // the system re-creates the screen, as after a rotation: its tabs come back and still work
        val again = launched.last().recreate().get() as MainActivity
        again.binding.rlMine.performClick()
        assertTrue(idleUntil { again.window.decorView.findText("ID：${user.userId}") != null })
    }

    @Test
    fun plusMenuOffersItsChoicesAndCloses() {
        val main = main()
        main.binding.rlAdd.performClick()
        val screen = main.window.decorView
        assertTrue(idleUntil { screen.findText("搜索用户") != null })
        assertNotNull(screen.findText("联系客服"))
        screen.tap("发起聊天")
        // Picking an entry closes the plus menu, which shows as 搜索用户 vanishing.
        assertTrue(idleUntil { screen.findText("搜索用户") == null })
    }

    @Test
    fun newerVersionIsOfferedAndDownloaded() {
        // A 64-byte file served as an APK for the download.
        backend.records.files["app.apk"] = ServedFile("application/vnd.android.package-archive", ByteArray(64) { it.toByte() })
        // Version 1.0.1 with updateState 1 is offered on start, and its versionInfo becomes the
        // dialog text.
        backend.records.versions["1"] = linkedMapOf(
            "versionId" to 1, "versionName" to "1.0.1", "versionNo" to "1.0.1", "newVersionNo" to "1.0.1", "updateState" to 1,
            "systemState" to 1, "versionInfo" to "修复已知问题", "versionUrl" to backend.url + "files/app.apk", "setTime" to now()
        )
        val main = main()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("修复已知问题", shadowOf(dialog).message.toString())
        // Accepting downloads from versionUrl and then starts an ACTION_VIEW intent typed as an
        // APK.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val install = nextActivity(main)!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun installedVersionIsNotOfferedAgain() {
        // Version 1.0.0 with updateState 0: half a second after start there is still no dialog.
        backend.records.versions["1"] = linkedMapOf(
            "versionId" to 1, "versionName" to "1.0.0", "newVersionNo" to "1.0.0", "updateState" to 0,
            "versionInfo" to "", "versionUrl" to backend.url + "files/app.apk"
        )
        main()
        idleFor(500)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun guideLeadsANewUserToRealNameAuthentication() {
        val main = main()
        val b = main.binding
        // A new user sees guide step 00 first.
        assertTrue(idleUntil { b.llYindao00.isShown })
        b.ivYindao00.performClick()
        assertFalse(b.llYindao00.isShown)
        assertTrue(b.llYindao1.isShown)
        // Acknowledged steps are stored as booleans in the yindao preferences.
        assertTrue(SPUtils.getInstance("yindao").getBoolean("yindao0"))
        b.ivShiming.performClick()
        assertEquals(AuthenticationActivity::class.java.name, nextActivity(main)!!.component!!.className)
    }

    @Test
    fun searchAndYearGuidesShowUntilAcknowledged() {
        val searchIntent = Intent(app, SchoolSearchResultActivity::class.java).putExtra("SEARCH_TYPE", 0).putExtra("SEARCH_KEY", "实验")
        val search = launch(SchoolSearchResultActivity::class.java, searchIntent)
        assertTrue(search.binding.llYindao3.isShown)
        search.binding.llOk.performClick()
        assertFalse(search.binding.llYindao3.isShown)
        // A second launch of the same search skips the guide already acknowledged.
        assertFalse(launch(SchoolSearchResultActivity::class.java, searchIntent).binding.llYindao3.isShown)
        val year = launch(ClassListActivity::class.java, Intent(app, ClassListActivity::class.java)
            .putExtra("YEAR", "2010年").putExtra("SCHOOL_ID", "1").putExtra("SCHOOL_NAME", "实验中学"))
        // The year list has two steps, 4 then 5, each closed by its own button.
        assertTrue(year.binding.llYindao4.isShown)
        year.binding.llOk.performClick()
        assertTrue(year.binding.llYindao5.isShown && !year.binding.llYindao4.isShown)
        year.binding.llOk1.performClick()
        assertFalse(year.binding.llYindao5.isShown)
        assertTrue(SPUtils.getInstance("yindao").getBoolean("yindao5"))
    }

    @Test
    fun serverEventsReachTheTabsAndMessagesGoOut() {
        val main = main()
        val b = main.binding
        // Waits until the app's socket is registered with the backend before anyone sends.
        assertTrue(idleUntil { backend.chat.connections.isNotEmpty() })
        val peerUser = backend.records.newUser("13800000009", "127.0.0.1")
        // The peer connects at the socket URL ending in its own user id.
        val peer = Peer(backend.webSocketUrl + peerUser["userId"]).apply { connectBlocking() }
        // a private message from another user refreshes the conversation list and its badge
        backend.records.conversations[user.userId] = mutableListOf(message(1))
        // The badge counts the list row seeded just before this send.
        peer.send("""{"message":"你好","toUser":"${user.userId}","fromUser":"${peerUser["userId"]}","messageType":"1"}""")
        assertTrue(idleUntil { b.tvNumber.isShown && b.tvNumber.text.toString() == "1" })
        // a new comment on my posts (type 15) refreshes the dynamics badge
        backend.records.newRemarks[user.userId] = mutableListOf(linkedMapOf("replyUserImg" to "", "remarksContent" to "好"))
        // The backend pushes straight to my socket, addressed by user id.
        backend.chat.send(user.userId.toString(), """{"messageType":"15"}""")
        assertTrue(idleUntil { b.tvDynamicsNumber.isShown && b.tvDynamicsNumber.text.toString() == "1" })
        // what the app sends goes out on the socket
        sendEvent(SendMessage("在吗", peerUser["userId"].toString(), user.userId.toString(), "1"), "CHAT_MESSAGE_SEND")
        // The outgoing message carries my nickname along with the text.
        assertTrue(idleUntil { peer.received.any { it.contains("在吗") && it.contains(user.nickName) } })
        peer.closeBlocking()
        // a seat or song change (type 5) right behind an approved application (type 12) still goes on to the class home
        val songChanges = mutableListOf<String>()
        // Collects every CHAT_MESSAGE_SONG event passed on while the main screen is alive.
        main.receiveEvent<String>("CHAT_MESSAGE_SONG") { songChanges += it }
        // Type 12 and type 5 go out back to back. The wait ends once the song event arrives after
        // both.
        backend.chat.send(user.userId.toString(), """{"messageType":"12"}""")
        backend.chat.send(user.userId.toString(), """{"messageType":"5"}""")
        assertTrue(idleUntil { songChanges.isNotEmpty() })
    }

    @Test
    fun closedSocketReconnectsAfterThreeSeconds() {
        main()
        assertTrue(idleUntil { backend.chat.connections.size == 1 })
        val first = backend.chat.connections.first()
        // The connection is closed from the server side.
        first.close()
        assertTrue(idleUntil { backend.chat.connections.isEmpty() })
        // Three seconds on the main looper's clock, the delay after which the app reconnects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // A new connection, not the old one.
        assertTrue(idleUntil { backend.chat.connections.size == 1 && backend.chat.connections.first() !== first })
    }

    @Test
    fun notificationOpenedWhileAppIsClosedReplaysAfterStart() {
        // Only the push SDK's notification screen is running, with no main screen.
        launch(JNotifyActivity::class.java)
        val message = NotificationMessage().apply { notificationExtras = """{"msgType":"18","bbsId":"12"}""" }
        PushMessageService().onNotifyMessageOpened(app, message)
        // With no main screen, the app restarts from the splash screen, read from the
        // application's start queue.
        val restart = shadowOf(app as android.app.Application).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        val splash = launch(SplashActivity::class.java, restart)
        val toMain = nextActivity(splash)!!
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        val main = main(toMain)
        // Once the main screen is up, it replays the notification and opens the post named by
        // bbsId 12.
        val replay = nextActivity(main)!!
        assertEquals(PostDetailsActivity::class.java.name, replay.component!!.className)
        assertEquals("12", replay.getStringExtra("id"))
    }

    @Test
    fun notificationOpenedWhileAppRunsOpensItsScreen() {
        val main = main()
        val message = NotificationMessage().apply { notificationExtras = """{"msgType":"5"}""" }
        // With the main screen running, msgType 5 opens the friend-application list and moves the
        // pager to page 2.
        PushMessageService().onNotifyMessageOpened(app, message)
        assertEquals(FriendsApplyListActivity::class.java.name, nextActivity(main)!!.component!!.className)
        assertEquals(2, main.binding.viewPager.currentItem)
    }

    @Test
    fun mineTabShowsTheUserAndOpensItsBanner() {
        // A verified real name and 30 experience points, which keep the user at LV.1.
        backend.records.auths[user.userId] = linkedMapOf("authStatus" to 2, "userId" to user.userId.toString(), "userName" to "张三")
        backend.records.experience[user.userId] = mutableListOf(linkedMapOf("gradeExpId" to 1, "userId" to user.userId.toString(),
            "expInfo" to "每日签到", "expValue" to "30", "expSts" to 1, "setTime" to "2024-01-01 10:00:00"))
        val main = main()
        main.binding.rlMine.performClick()
        val screen = main.window.decorView
        assertTrue(idleUntil { screen.findText("ID：${user.userId}") != null && screen.findText("LV.1") != null })
        // 30 of the 100 that LV.2 needs, as the level screen shows it
        assertTrue(idleUntil { screen.findViewById<android.widget.ProgressBar>(R.id.progress_level)!!.progress == 30 })
        assertNotNull(screen.findText(user.nickName))
        val banner = screen.findViewById<ViewGroup>(R.id.bannerLayout)!!
        // The banner's pages are in a RecyclerView somewhere under bannerLayout; the test waits
        // until it has one.
        assertTrue(idleUntil { (banner.allViews().firstOrNull { it is RecyclerView } as RecyclerView?)?.childCount ?: 0 > 0 })
        (banner.allViews().first { it is RecyclerView } as RecyclerView).getChildAt(0).performClick()
        // Tapping the first page opens its link in WebActivityNew, with the banner's title.
        val web = nextActivity(main)!!
        assertEquals(WebActivityNew::class.java.name, web.component!!.className)
        assertEquals(backend.url + "files/banner.html", web.getStringExtra("url"))
        assertEquals("欢迎", web.getStringExtra("title"))
    }

    @Test
    fun reportAUserWithAReasonExplanationAndPhoto() {
        val reported = backend.records.newUser("13800000008", "127.0.0.1")
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
        // TIP_OFF 1, with the reported user's id passed as TIP_OFF_PIC_ID.
        val tipOff = launch(TipOffActivity::class.java, Intent(app, TipOffActivity::class.java)
            .putExtra("TIP_OFF", 1).putExtra("TIP_OFF_PIC_ID", reported["userId"].toString()))
        val screen = tipOff.window.decorView
        // Waits for the reason list to show, read from its 其他 entry.
        idleUntil { screen.findText("其他") != null }
        screen.tap("营销广告(骚扰、游戏、垃圾广告等)")
        tipOff.binding.etExplain.setText("发广告")
        // Reset right before the photo cell is tapped, so the selector's guard does not swallow
        // the opening.
        pickerReady()
        tipOff.binding.recPic.getChildAt(0).findViewById<View>(R.id.iv_pic)!!.performClick()
        screen.tap("拍照")
        // A real 64×48 JPEG is written so the upload has an image to send.
        val photo = File(app.cacheDir, "photo.jpg").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // The picked photo is handed in through the selector's result listener, the way a camera
        // result comes back.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = photo.path }))
        // The photo list grows to two models.
        assertTrue(idleUntil { tipOff.binding.recPic.bindingAdapter.models!!.size == 2 })
        assertEquals("举报成功，我们会尽快核实处理", toastAfter { tipOff.binding.tvTipOff.performClick() })
        // After a successful report the screen finishes.
        assertTrue(tipOff.isFinishing)
        val report = backend.records.reports.single()
        assertEquals(reported["userId"].toString(), report["friendUserId"])
        assertEquals(user.userId.toString(), report["userId"])
        assertEquals("营销广告(骚扰、游戏、垃圾广告等)", report["reportReason"])
        assertEquals("发广告", report["reportInfo"])
        // reportImg is a URL whose last segment names the stored upload, which is typed
        // image/jpeg.
        assertEquals("image/jpeg", backend.records.files[(report["reportImg"] as String).substringAfterLast('/')]!!.type)
    }

    @Test
    fun gamesTabOpensTheGamesAndTheirMessages() {
        val main = main()
        main.binding.rlTown.performClick()
        val screen = main.window.decorView
        // iv_farm belongs to the games tab's layout and is waited for until it shows.
        val farm = screen.findViewById<View>(R.id.iv_farm)!!
        assertTrue(idleUntil { farm.isShown })
        farm.performClick()
        val game = nextActivity(main)!!
        assertEquals(WebActivityNew::class.java.name, game.component!!.className)
        // The farm game gets the user id as uid; the second game gets the token.
        assertTrue(game.getStringExtra("url")!!.endsWith("?uid=${user.userId}"))
        screen.findViewById<View>(R.id.iv_one_to_fifty)!!.performClick()
        val fifty = nextActivity(main)!!
        assertEquals(WebActivityGame::class.java.name, fifty.component!!.className)
        assertTrue(fifty.getStringExtra("url")!!.endsWith("?token=${user.token}"))
        val web = launch(WebActivityGame::class.java, fifty)
        // The page's JavaScript reaches the app through the object registered as jsToApp. Calling
        // showMsg directly shows its text in the window.
        val bridge = shadowOf(web.binding.webView).getJavascriptInterface("jsToApp") as WebActivityGame.JsBridge
        bridge.showMsg("用时 12 秒")
        assertTrue(idleUntil { web.window.decorView.findText("用时 12 秒") != null })
    }

    @Test
    fun hiddenGameIsNotOffered() {
        // Setting the game switch to 0 hides the farm entry.
        backend.records.switches["game"] = "0"
        val main = main()
        main.binding.rlTown.performClick()
        idleFor(500)
        assertFalse(main.window.decorView.findViewById<View>(R.id.iv_farm)!!.isShown)
    }

    @Test
    fun webDocumentLoadsWithItsTitle() {
        val web = launch(WebActivityNew::class.java, Intent(app, WebActivityNew::class.java)
            .putExtra("title", "隐私政策").putExtra("url", backend.url + "files/banner.html"))
        // The url extra is loaded and the title is shown.
        assertEquals(backend.url + "files/banner.html", shadowOf(web.binding.webView).lastLoadedUrl)
        assertNotNull(web.window.decorView.findText("隐私政策"))
        // a link tapped in the page opens that page
        val link = android.net.Uri.parse(backend.url + "files/rules.html")
        // Called as for a main-frame link the user tapped. The client loads it in the same
        // WebView.
        shadowOf(web.binding.webView).webViewClient.shouldOverrideUrlLoading(web.binding.webView, object : android.webkit.WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertEquals(link.toString(), shadowOf(web.binding.webView).lastLoadedUrl)
    }

    @Test
    fun previewSwipesAndSavesAPicture() {
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pics = arrayListOf(TipOffPicData(backend.url + "files/banner.png"), TipOffPicData(backend.url + "files/banner.png"))
        val preview = launch(PicPreviewActivity::class.java, Intent(app, PicPreviewActivity::class.java)
            .putExtra(Tool.PIC_LIST_DATA, pics).putExtra(Tool.PIC_LIST_DATA_INDEX, 1))
        // Index 1 of two pictures reads 2 /2, and the title follows the pager.
        assertEquals("2 /2", preview.binding.title.text.toString())
        preview.binding.viewPager.currentItem = 0
        assertEquals("1 /2", preview.binding.title.text.toString())
        // Without PIC_IS_EDIT the delete button is hidden.
        assertFalse(preview.binding.ivDelete.isShown)
        // Only the visible page's photo_view is taken, because the pager keeps neighbouring pages
        // laid out.
        val photo = preview.binding.viewPager.allViews().first { it.id == R.id.photo_view && it.isShown } as android.widget.ImageView
        // Waits for the picture to be fetched from the backend.
        assertTrue(idleUntil { photo.drawable != null })
        photo.longPress()
        val screen = preview.window.decorView
        assertTrue(idleUntil { screen.findText("保存这张图片？") != null })
        // The toast names where the picture was saved.
        assertTrue(toastAfter { screen.tap("保存") }!!.startsWith("图片已保存至"))
        // re-created, as after a rotation, the screen gets its pages back at the one shown
        val again = launched.last().recreate().get() as PicPreviewActivity
        assertEquals("1 /2", again.binding.title.text.toString())
    }

    @Test
    fun editingPreviewDeletesAndReturnsTheRest() {
        // The third entry, built with true, is not counted, so the title shows two pictures.
        val pics = arrayListOf(TipOffPicData("/a.jpg"), TipOffPicData("/b.jpg"), TipOffPicData("", true))
        val preview = launch(PicPreviewActivity::class.java, Intent(app, PicPreviewActivity::class.java)
            .putExtra(Tool.PIC_LIST_DATA, pics).putExtra(Tool.PIC_LIST_DATA_INDEX, 1).putExtra(Tool.PIC_IS_EDIT, true))
        assertEquals("2 /2", preview.binding.title.text.toString())
        // Deleting picture 2 leaves 1 /1; deleting the last one ends the screen.
        preview.binding.ivDelete.performClick()
        assertEquals("1 /1", preview.binding.title.text.toString())
        preview.binding.ivDelete.performClick()
        assertTrue(preview.isFinishing)
        // The result carries the remaining list, which is empty here.
        val rest = shadowOf(preview).resultIntent.getSerializableExtra(Tool.PIC_LIST_DATA) as ArrayList<*>
        assertTrue(rest.isEmpty())
    }

    @Test
    fun pictureDialogHandsOffToTheGalleryAndTheCamera() {
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
        // Registers a camera app so the capture intent resolves.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } })
        val tipOff = launch(TipOffActivity::class.java, Intent(app, TipOffActivity::class.java).putExtra("TIP_OFF", 0).putExtra("TIP_OFF_PIC_ID", "5"))
        val screen = tipOff.window.decorView
        val add = tipOff.binding.recPic.getChildAt(0).findViewById<View>(R.id.iv_pic)!!
        // Each choice reopens the dialog from the add cell, resetting the selector's guard first.
        fun choose(choice: String): Intent {
            pickerReady()
            add.performClick()
            assertTrue(idleUntil { screen.findText(choice) != null })
            screen.tap(choice)
            return nextActivity(tipOff)!!
        }
        assertEquals(PictureSelectorSupporterActivity::class.java.name, choose("相册").component!!.className)
        // 相册 opens the selector's own screen, while 拍照 starts ACTION_IMAGE_CAPTURE.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, choose("拍照").action)
    }

    @Test
    fun chatConnectionLogsInAndKeepsIncomingMessages() {
        main()
        val utils = XmppConnectionUtils.getInstance()
        // Waits until the main screen's XMPP login for this user has succeeded.
        assertTrue(idleUntil { utils.getConnection(user.userId.toString())?.isAuthenticated == true })
        val peerId = backend.records.newUser("13800000007", "127.0.0.1")["userId"].toString()
        // The peer logs in as a new backend user over TLS, to the same host and domain the app
        // uses.
        val peer = XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setHost(Hosts.xmppHost).setPort(5222)
            .setXmppDomain(Hosts.xmppDomain).setHostAddress(InetAddress.getByName(Hosts.xmppHost)).setUsernameAndPassword(peerId, "PASSWORD_PLACEHOLDER")
            .setSecurityMode(ConnectionConfiguration.SecurityMode.required).build())
        peer.connect().login()
        // A chat stanza whose body is a JSON message from the peer to me.
        peer.sendStanza(Message(JidCreate.from("${user.userId}@${Hosts.xmppDomain}"), Message.Type.chat).apply {
            body = """{"messageId":"m1","messageType":"1","fromUser":"$peerId","toUser":"${user.userId}","message":"周末聚会"}"""
        })
        val db = ChatDatabaseManager3.getInstance(app)
        // The app stores the incoming message in its chat database, looked up by the two user ids.
        assertTrue(idleUntil { db.getChatMessages(user.userId.toString(), peerId, 1).any { it.message == "周末聚会" } })
        peer.disconnect()
    }
}
