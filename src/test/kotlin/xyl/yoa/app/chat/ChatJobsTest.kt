/*
 * Drives the app's chat screens under Robolectric against a local backend that each test starts
 * afresh, with other users online as plain Smack clients. A test signs in and seeds backend
 * records such as seats, chat records, mutes, blacklist rows and conversations. It then opens an
 * activity, types or taps in its views, and waits with idleUntil until the screen, a peer's
 * received bodies or the backend records reach the expected state. Every activity controller and
 * peer connection goes into a list, so tearDown can destroy and disconnect them before the backend
 * stops. The app's own XMPP connection is read by reflection from a static field of
 * XmppConnectionUtils.
 */
package xyl.yoa.app.chat

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.Row
import backend.Xmpp
import backend.now
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.muc.MultiUserChatManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.jid.parts.Resourcepart
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import xyl.yoa.app.R
import xyl.yoa.app.api.api.UserBean
import xyl.yoa.app.api.yearbookInvite
import com.drake.channel.sendEvent
import kotlinx.coroutines.runBlocking
import xyl.yoa.app.findText
import xyl.yoa.app.idleFor
import xyl.yoa.app.befriend
import xyl.yoa.app.idleUntil
import xyl.yoa.app.signIn
import xyl.yoa.app.startBackend
import xyl.yoa.app.stopBackend
import xyl.yoa.app.tapShown
import xyl.yoa.app.ui.MainActivity
import xyl.yoa.app.ui.activity.classes.AddFriendActivity
import xyl.yoa.app.ui.activity.contact.ChatMessageHistoryActivity
import xyl.yoa.app.ui.activity.contact.ChatPicHistoryActivity
import xyl.yoa.app.ui.activity.contact.ChatSetActivity
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.ui.activity.classes.WriteClassmateActivity
import xyl.yoa.app.ui.activity.contact.SystemMessageGiftListActivity
import xyl.yoa.app.ui.activity.contact.SystemMessageListActivity
import xyl.yoa.app.ui.activity.mine.GiftRecordActivity
import xyl.yoa.app.ui.activity.set.OldStudentLetterActivity
import xyl.yoa.app.visibleTexts
import xyl.yoa.app.toastAfter
import xyl.yoa.app.xmpp.ChatDatabaseManager3
import xyl.yoa.app.xmpp.ChatXmppActivity
import xyl.yoa.app.xmpp.XmppConnectionUtils
import xyl.yoa.app.xmpp.group.ChatXmppGroupActivity
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** Jobs 57-63: class chat, message centre, private chat, chat settings, system and gift messages, greetings. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    /**
     * Replaced in every setUp and stopped in tearDown, so no records carry over from one test to
     * the next.
     */
    private lateinit var backend: Backend
    /**
     * Each Peer adds its connection here while it is being constructed, so tearDown disconnects it
     * even when the test fails after creating it.
     */
    private val peers = mutableListOf<XMPPTCPConnection>()
    /**
     * Holds the controllers from open and from the direct Robolectric.buildActivity calls in the
     * tests; tearDown destroys each one.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() {
        // Activities are destroyed and peers disconnected before the backend they talk to is
        // stopped.
        opened.forEach { it.destroy() }
        peers.forEach { it.disconnect() }
        stopBackend(backend)
    }

    /**
     * Reads the private static field "connection" by reflection, hence get(null). The field stays
     * null until getConnection has created a connection, which is why the result is nullable.
     */
    private val appConnection
        get() = XmppConnectionUtils::class.java.getDeclaredField("connection").apply { isAccessible = true }.get(null) as XMPPTCPConnection?

    /** Signs in and opens the app's XMPP connection as the main screen does, waiting until it is logged in. */
    private fun signInOnline(): UserBean {
        val me = signIn(backend)
        // The connection is keyed by the user id as a string. Authentication is not taken as done
        // when this call returns, so the next line waits for it.
        XmppConnectionUtils.getInstance().getConnection(me.userId.toString())
        assertTrue(idleUntil { appConnection?.isAuthenticated == true })
        return me
    }

    /** Another user of the backend, online through a plain XMPP client; [received] collects the message bodies it gets. */
    private inner class Peer(phone: String) {
        /**
         * Creates the user directly in the backend records. Its userId is also the XMPP username
         * and the nickname used in rooms.
         */
        val row: Row = backend.records.newUser(phone, "127.0.0.1")
        val id = row["userId"].toString()
        /**
         * Smack's listener thread writes this list while the test thread reads it, so a
         * copy-on-write list lets the test iterate while messages still arrive.
         */
        val received = CopyOnWriteArrayList<JsonObject>()
        /**
         * Every user logs in with the same Xmpp.PASSWORD. Port 5222 with SecurityMode.required
         * means login only succeeds over TLS.
         */
        val connection = XMPPTCPConnection(
            XMPPTCPConnectionConfiguration.builder().setXmppDomain(Xmpp.DOMAIN).setHostAddress(InetAddress.getByName(Xmpp.HOST))
                .setPort(5222).setUsernameAndPassword(id, Xmpp.PASSWORD)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required).build()
        ).also { peers += it }

        init {
            // The filter passes only Message stanzas that have a body. Each body is parsed as a
            // JSON object, so a body that is not a JSON object throws inside the listener and is
            // not recorded.
            connection.addAsyncStanzaListener({ received += JsonParser.parseString((it as Message).body).asJsonObject },
                { it is Message && it.body != null })
            // The listener is registered before connect and login, so no message that arrives
            // right after login is missed.
            connection.connect().login()
        }

        /** A message as the app writes it (keys of ChatMessageBean). */
        fun message(text: String, to: UserBean? = null, classId: String = ""): String = Gson().toJson(mapOf(
            "messageId" to UUID.randomUUID().toString(), "createTime" to now(), "messageType" to "0", "message" to text,
            "fromUser" to id, "fromUserName" to row["nickName"], "fromUserAvatar" to row["avatar"], "classId" to classId,
            "toUser" to (to?.userId?.toString() ?: ""), "toUserName" to (to?.nickName ?: ""), "toUserAvatar" to (to?.avatar ?: "")
        ))

        /**
         * Sent to the bare JID "<userId>@<Xmpp.DOMAIN>" with type chat. The body comes from
         * message with this recipient, which draws a new UUID messageId on every call, so two
         * sends of the same text are still distinct messages.
         */
        fun send(to: UserBean, text: String) = connection.sendStanza(
            Message(JidCreate.entityBareFrom("${to.userId}@${Xmpp.DOMAIN}"), message(text, to)).apply { type = Message.Type.chat })

        private fun room(classId: String) =
            MultiUserChatManager.getInstanceFor(connection).getMultiUserChat(JidCreate.entityBareFrom("$classId@conference.${Xmpp.DOMAIN}"))

        /**
         * The peer joins with its user id as its room nickname.
         */
        fun join(classId: String) = room(classId).join(Resourcepart.from(id))

        /**
         * Sends to the whole room. The JSON carries the classId and leaves the three toUser fields
         * as empty strings.
         */
        fun say(classId: String, text: String) = room(classId).sendMessage(message(text, classId = classId))
    }

    /**
     * Only String extras are put. The controller is recorded before setup, so it is destroyed even
     * if setup throws.
     */
    private fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(ApplicationProvider.getApplicationContext(), type)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
    }

    /**
     * The shared helper takes both ids as Ints, so the peer's string id is converted.
     */
    private fun befriend(user: UserBean, peer: Peer) = befriend(backend, user.userId, peer.id.toInt())

    /** Seats the user in the class (status 0 owner, 1 admin, 2 member). */
    private fun seat(classId: String, userId: Any, status: Int) {
        // The row's sortNo repeats the classId and seatSts is always 3; only status differs
        // between callers.
        backend.records.seats += linkedMapOf("classId" to classId, "sortNo" to classId, "userId" to userId.toString(), "seatSts" to 3, "status" to status)
    }

    private fun Activity.view(id: Int): View = window.decorView.findViewById<View>(id)!!

    private fun Activity.tapText(text: String) = window.decorView.findText(text)!!.performClick()

    /** Taps the row (the view of id [rowId]) that shows [text]. */
    private fun Activity.tapRow(text: String, rowId: Int) {
        var view = window.decorView.findText(text)!!
        // Climbs from the matching text view through its parents until one has rowId. If no
        // ancestor has that id, the climb reaches a parent that is not a View and fails with a
        // cast error.
        while (view.id != rowId) view = view.parent as View
        view.performClick()
    }

    /**
     * Only ACTION_DOWN is dispatched; the chat screens act on it to send, as every send in these
     * tests shows.
     */
    private fun enter(view: View) = view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))

    /**
     * USER_ID and chatId both carry the peer's id, and the avatar extra is empty.
     */
    private fun privateChat(peer: Peer) = open(ChatXmppActivity::class.java,
        "USER_ID" to peer.id, "USER_NAME" to peer.row["nickName"] as String, "USER_AVATAR" to "", "chatId" to peer.id)

    private fun classChat(classId: String) = open(ChatXmppGroupActivity::class.java,
        "classId" to classId, "USER_NAME" to "", "USER_AVATAR" to "", "ClassName" to "三年二班")

    /** The row of a chat list that shows [text]. */
    private fun RecyclerView.row(text: String): View = (0 until childCount).map { getChildAt(it) }.first { it.findText(text) != null }

    /**
     * The room history comes from the seeded chat record, so it shows before any live message. The
     * text the app sends then reaches the peer through the room and is stored as a second record,
     * and the peer's reply shows last.
     */
    @Test
    fun classChatSendsToTheRoomAndShowsItsMessages() {
        val me = signInOnline()
        val peer = Peer("13800000009")
        // A class id is "8" followed by the user id; for example, user 5 gives "85".
        val classId = "8" + me.userId
        seat(classId, me.userId, 2)
        seat(classId, peer.id, 0)
        backend.records.chatRecords += linkedMapOf("classId" to classId, "msgContent" to peer.message("大家好", classId = classId))
        // Both sides join the room before the screen opens, so the peer already receives whatever
        // the screen sends.
        XmppConnectionUtils.getInstance().joinGroupChat(classId)
        peer.join(classId)
        val chat = classChat(classId)
        assertTrue(idleUntil { "大家好" in visibleTexts(chat.binding.recyclerView) })
        assertTrue(peer.row["nickName"] in visibleTexts(chat.binding.recyclerView))
        chat.binding.etMessage.setText("同学们好")
        enter(chat.binding.etMessage)
        assertTrue(idleUntil { peer.received.any { it["message"].asString == "同学们好" } })
        // Two records: the seeded one plus the one stored when the app sent its text.
        assertTrue(idleUntil { backend.records.chatRecords.size == 2 })
        assertEquals(classId, backend.records.chatRecords[1]["classId"])
        peer.say(classId, "欢迎")
        assertTrue(idleUntil { "欢迎" in visibleTexts(chat.binding.recyclerView) })
        // Filtering to the three texts keeps their on-screen order: the seeded history, then the
        // sent text, then the peer's reply.
        assertEquals(listOf("大家好", "同学们好", "欢迎"), visibleTexts(chat.binding.recyclerView).filter { it in setOf("大家好", "同学们好", "欢迎") })
    }

    /**
     * With no mute yet, an empty text is refused first. A mute lasting one more minute then
     * refuses a non-empty text, and neither attempt stores a record.
     */
    @Test
    fun mutedMemberIsToldSoAndEmptyTextIsRefused() {
        val me = signInOnline()
        val classId = "8" + me.userId
        seat(classId, me.userId, 2)
        XmppConnectionUtils.getInstance().joinGroupChat(classId)
        val chat = classChat(classId)
        assertEquals("消息不能为空", toastAfter { enter(chat.binding.etMessage) })
        // Mutes are keyed "<classId>/<userId>".
        backend.records.mutes["$classId/${me.userId}"] = linkedMapOf("forbiddenNum" to 1, "until" to System.currentTimeMillis() + 60_000)
        chat.binding.etMessage.setText("还能说话吗")
        assertEquals("您已被禁言", toastAfter { enter(chat.binding.etMessage) })
        assertTrue(backend.records.chatRecords.isEmpty())
    }

    @Test
    fun ownerMutesAMemberAndDeletesAMessage() {
        val me = signInOnline()
        val peer = Peer("13800000009")
        val classId = "8" + me.userId
        seat(classId, me.userId, 0)
        seat(classId, peer.id, 2)
        val said = peer.message("广告广告", classId = classId)
        val messageId = JsonParser.parseString(said).asJsonObject["messageId"].asString
        backend.records.chatRecords += linkedMapOf("classId" to classId, "messageId" to messageId, "msgContent" to said)
        XmppConnectionUtils.getInstance().joinGroupChat(classId)
        val chat = classChat(classId)
        assertTrue(idleUntil { "广告广告" in visibleTexts(chat.binding.recyclerView) })
        // The view is looked up anew on each call instead of being held, so it is still found
        // after the list rebinds its rows.
        val message = { chat.binding.recyclerView.row("广告广告").findViewById<View>(R.id.tv_message)!! }
        message().performLongClick()
        assertTrue(idleUntil { chat.window.decorView.findText("禁言") != null })
        chat.tapText("禁言")
        assertTrue(idleUntil { visibleTexts(chat.window.decorView).any { it.contains("24h") } })
        assertEquals("禁言成功", toastAfter { chat.view(R.id.tv_sure).performClick() })
        // A first mute shows 24h in its dialog and sets forbiddenNum to 1.
        assertEquals(1, backend.records.mutes["$classId/${peer.id}"]!!["forbiddenNum"])
        message().performLongClick()
        assertTrue(idleUntil { chat.window.decorView.findText("禁言") != null })
        // While the mute still runs, muting the same member again is refused with a toast.
        assertEquals("该用户在禁言中,请勿重复操作", toastAfter { chat.tapText("禁言") })
        message().performLongClick()
        assertTrue(idleUntil { chat.window.decorView.findText("删除") != null })
        chat.tapText("删除")
        assertTrue(idleUntil { chat.window.decorView.findViewById<View>(R.id.tv_sure)?.isShown == true })
        chat.view(R.id.tv_sure).performClick()
        assertTrue(idleUntil { "广告广告" !in visibleTexts(chat.binding.recyclerView) })
        assertTrue(backend.records.chatRecords.isEmpty())
    }

    @Test
    fun aSecondMuteLasts48HoursAndOnlyOwnersAndAdminsOfMembersMayMute() {
        val me = signInOnline()
        val owner = Peer("13800000009")
        val member = Peer("13800000008")
        val classId = "8" + me.userId
        seat(classId, me.userId, 1)
        seat(classId, owner.id, 0)
        seat(classId, member.id, 2)
        backend.records.mutes["$classId/${member.id}"] = linkedMapOf("forbiddenNum" to 1, "until" to System.currentTimeMillis() - 1)
        for (peer in listOf(owner, member)) {
            backend.records.chatRecords += linkedMapOf("classId" to classId, "msgContent" to peer.message("我是" + peer.id, classId = classId))
        }
        XmppConnectionUtils.getInstance().joinGroupChat(classId)
        val chat = classChat(classId)
        assertTrue(idleUntil { "我是" + member.id in visibleTexts(chat.binding.recyclerView) })
        chat.binding.recyclerView.row("我是" + owner.id).findViewById<View>(R.id.tv_message)!!.performLongClick()
        // The absence of the menu item cannot be awaited, so the loop idles a fixed 300 ms before
        // checking.
        idleFor(300)
        assertEquals(null, chat.window.decorView.findText("禁言"))
        chat.binding.recyclerView.row("我是" + member.id).findViewById<View>(R.id.tv_message)!!.performLongClick()
        assertTrue(idleUntil { chat.window.decorView.findText("禁言") != null })
        chat.tapText("禁言")
        assertTrue(idleUntil { visibleTexts(chat.window.decorView).any { it.contains("48h") } })
        assertEquals("禁言成功", toastAfter { chat.view(R.id.tv_sure).performClick() })
        val mute = backend.records.mutes["$classId/${member.id}"]!!
        assertEquals(2, mute["forbiddenNum"])
        assertTrue(mute["until"] as Long > System.currentTimeMillis() + 47 * 3600_000)
    }

    /**
     * Sending waits until the screen's identity is "02". The sent JSON carries my id as fromUser.
     * The reply shows on screen, the backend stores one record and counts one message in the
     * peer's conversation, and the local database holds both texts.
     */
    @Test
    fun privateChatSendsAndReceivesOverXmpp() {
        val me = signInOnline()
        val peer = Peer("13800000009")
        befriend(me, peer)
        val chat = privateChat(peer)
        assertTrue(idleUntil { chat.identity == "02" })
        chat.binding.etMessage.setText("你好")
        enter(chat.binding.etMessage)
        assertTrue(idleUntil { peer.received.isNotEmpty() })
        assertEquals("你好", peer.received[0]["message"].asString)
        assertEquals(me.userId.toString(), peer.received[0]["fromUser"].asString)
        peer.send(me, "收到")
        assertTrue(idleUntil { "收到" in visibleTexts(chat.binding.recyclerView) })
        assertTrue(idleUntil { backend.records.chatRecords.size == 1 })
        assertEquals(1, backend.records.conversations[peer.id.toInt()]!![0]["msgNum"])
        assertEquals(setOf("你好", "收到"),
            ChatDatabaseManager3.getInstance(chat).getChatMessages(me.userId.toString(), peer.id, 1, 10).map { it.message }.toSet())
    }

    /**
     * Seeds one conversation with msgNum 2, a system notice, and a greeting whose sendUserId is
     * the greeter, then taps rlContact on the main screen.
     */
    @Test
    fun messageCentreListsConversationsAndNoticesAndOpensThem() {
        val me = signIn(backend)
        val peer = backend.records.newUser("13800000009", "127.0.0.1")
        val said = Gson().toJson(mapOf("messageType" to "0", "message" to "在吗", "fromUser" to peer["userId"].toString(),
            "fromUserName" to peer["nickName"], "toUser" to me.userId.toString(), "toUserName" to me.nickName))
        backend.records.conversation(me.userId, peer, said)["msgNum"] = 2
        backend.records.message(me.userId, "0", "系统消息", "入班通知", """{"messageType":"12","message":"你已加入三年二班"}""")
        val greeter = backend.records.newUser("13800000008", "127.0.0.1")
        backend.records.message(me.userId, "4", "打招呼", "", Gson().toJson(mapOf("fromUserName" to greeter["nickName"], "fromUserAvatar" to "")))
            .put("sendUserId", greeter["userId"].toString())
        val main = Robolectric.buildActivity(MainActivity::class.java).also { opened += it }.setup().get()
        main.binding.rlContact.performClick()
        assertTrue(idleUntil { "在吗" in visibleTexts(main.binding.viewPager) })
        assertTrue("系统消息" in visibleTexts(main.binding.viewPager))
        assertTrue(idleUntil { main.binding.tvNumber.isShown && main.binding.tvNumber.text == "4" })
        // two messages arriving together: the list is fetched again, each row once
        repeat(2) { sendEvent("""{"messageType":"1","message":"在吗"}""", "CHAT_MESSAGE") }
        idleFor(1000)
        var list = main.window.decorView.findText("系统消息")!!
        // Climbs to the nearest RecyclerView ancestor of the row, which is the conversation list;
        // its three items are one for each seeded entry.
        while (list !is RecyclerView) list = list.parent as View
        assertEquals(3, list.adapter!!.itemCount)

        // tapRow needs the ancestor with id parent, the whole row, rather than the text view
        // itself.
        main.tapRow("打招呼", R.id.parent)
        assertEquals(greeter["userId"].toString(), shadowOf(main).nextStartedActivity.getStringExtra("USER_ID"))

        main.tapRow(peer["nickName"] as String, R.id.parent)
        var next = shadowOf(main).nextStartedActivity
        assertEquals(ChatXmppActivity::class.java.name, next.component!!.className)
        assertEquals(peer["userId"].toString(), next.getStringExtra("USER_ID"))

        // Opening the system messages passes MESSAGE_TYPE "0" and marks every conversation whose
        // msgState is "0" as read ("1").
        main.tapRow("系统消息", R.id.parent)
        next = shadowOf(main).nextStartedActivity
        assertEquals(SystemMessageListActivity::class.java.name, next.component!!.className)
        assertEquals("0", next.getStringExtra("MESSAGE_TYPE"))
        assertTrue(idleUntil { backend.records.conversations[me.userId]!!.filter { it["msgState"] == "0" }.all { it["msgRead"] == "1" } })

        // Clearing hides the unread badge.
        main.window.decorView.findViewById<View>(R.id.iv_clean)!!.performClick()
        assertTrue(idleUntil { !main.binding.tvNumber.isShown })

        var row = main.window.decorView.findText("在吗")!!
        while (row.id != R.id.parent) row = row.parent as View
        row.performLongClick()
        assertTrue(idleUntil { main.window.decorView.findText("确定删除该条消息吗？") != null })
        main.view(R.id.tv_sure).performClick()
        assertTrue(idleUntil { "在吗" !in visibleTexts(main.binding.viewPager) })
        // After the confirmed delete, no conversation with an empty msgState remains in my
        // records.
        assertTrue(backend.records.conversations[me.userId]!!.none { it["msgState"] == "" })
    }

    /**
     * The inviter signs in first and invites the user created with phone 13800000001. The
     * invitation then appears in the list of the user that signIn(backend) signs in as, alongside
     * the notices of type 12 and 14. The invitation row opens WriteClassmateActivity with the
     * inviter's id as toId, and the letter row opens OldStudentLetterActivity.
     */
    @Test
    fun systemMessagesShowNoticesAndOpenYearbookRequestsAndLetters() {
        // a classmate invites me to write in their yearbook, as the invite on my card asks
        val peer = signIn(backend, "13800000009")
        val myId = backend.records.newUser("13800000001", "127.0.0.1")["userId"].toString()
        runBlocking { yearbookInvite(myId) }
        val me = signIn(backend)
        backend.records.message(me.userId, "0", "系统消息", "入班通知", """{"messageType":"12","message":"你已加入三年二班"}""")
        backend.records.message(me.userId, "0", "系统消息", "老同学来信", """{"messageType":"14","message":"有老同学给你来信了"}""")
        val list = open(SystemMessageListActivity::class.java, "MESSAGE_TYPE" to "0")
        val invitation = "${peer.nickName}邀请你写同学录"
        assertTrue(idleUntil { invitation in visibleTexts(list.binding.recyclerView) })
        assertTrue(listOf("入班通知", "你已加入三年二班", "同学录邀请") .all { it in visibleTexts(list.binding.recyclerView) })
        list.tapRow(invitation, R.id.item_parent)
        val next = shadowOf(list).nextStartedActivity
        assertEquals(WriteClassmateActivity::class.java.name, next.component!!.className)
        assertEquals(peer.userId.toString(), next.getStringExtra("toId"))
        list.tapRow("有老同学给你来信了", R.id.item_parent)
        assertEquals(OldStudentLetterActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    /**
     * The row text is built from the body: fromUserName 小明, giftCount 3 and giftType 玫瑰 give
     * "小明向您送了3个玫瑰". Tapping 查看 opens the gift record screen.
     */
    @Test
    fun giftNotificationsShowWhoSentWhat() {
        val me = signIn(backend)
        backend.records.message(me.userId, "8", "礼物消息", "收到礼物",
            """{"messageType":"8","fromUserName":"小明","giftType":"玫瑰","giftCount":3,"imageUrl":""}""")
        val list = open(SystemMessageGiftListActivity::class.java, "MESSAGE_TYPE" to "8")
        assertTrue(idleUntil { "小明向您送了3个玫瑰" in visibleTexts(list.binding.recyclerView) })
        list.tapText("查看")
        assertEquals(GiftRecordActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    /**
     * Tapping an emoji in an empty field makes the field's text exactly that emoji, which is then
     * sent unchanged as the message.
     */
    @Test
    fun emojiGoesIntoTheTextThatIsSent() {
        signInOnline()
        val peer = Peer("13800000009")
        // UserManager.get() returns the signed-in user, here the one signInOnline produced.
        befriend(UserManager.get()!!, peer)
        val chat = privateChat(peer)
        assertTrue(idleUntil { chat.identity == "02" })
        chat.binding.ivEmoji.performClick()
        assertTrue(chat.binding.emojiView.isShown)
        assertTrue(idleUntil { chat.binding.emojiView.findViewById<View>(R.id.tv_emoji) != null })
        val emoji = chat.binding.emojiView.findViewById<TextView>(R.id.tv_emoji)!!
        emoji.performClick()
        assertEquals(emoji.text.toString(), chat.binding.etMessage.text.toString())
        enter(chat.binding.etMessage)
        assertTrue(idleUntil { peer.received.isNotEmpty() })
        assertEquals(emoji.text.toString(), peer.received[0]["message"].asString)
    }

    @Test
    fun pictureFromTheAlbumIsUploadedAndSent() {
        val me = signInOnline()
        val peer = Peer("13800000009")
        befriend(me, peer)
        // Both image permissions are granted, so the picker opens without asking for permission.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val chat = privateChat(peer)
        assertTrue(idleUntil { chat.identity == "02" })
        chat.binding.ivAdd.performClick()
        assertTrue(chat.binding.tvPic.isShown)
        // the picker ignores an opening within 600 ms of its last by the clock, which Robolectric sets back for each test
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        chat.binding.tvPic.performClick()
        var pick: ShadowActivity.IntentForResult? = null
        // Captures the intent the picker was started with, so its result can be delivered back.
        assertTrue(idleUntil { shadowOf(chat).nextStartedActivityForResult.also { pick = it } != null })
        val photo = File(chat.cacheDir, "photo.png")
        // A 64×64 red PNG in the cache directory serves as the chosen photo.
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val media = LocalMedia.generateLocalMedia(photo.path, "image/png").apply { realPath = photo.path }
        // Delivers the selection as a RESULT_OK result for the picker's own intent, as if the user
        // had chosen the file.
        shadowOf(chat).receiveResult(pick!!.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        assertTrue(idleUntil { peer.received.isNotEmpty() })
        // Pictures travel as messageType "7", carrying the uploaded file's URL under the backend's
        // files/ path. The file is stored under the URL's last path segment.
        assertEquals("7", peer.received[0]["messageType"].asString)
        val url = peer.received[0]["imageUrl"].asString
        assertTrue(url, url.startsWith(backend.url + "files/"))
        assertTrue(backend.records.files.containsKey(url.substringAfterLast('/')))
        assertTrue(idleUntil { chat.binding.recyclerView.findViewById<View>(R.id.iv_pic) != null })
    }

    /**
     * A 500 ms press only shows the short-recording hint. A 2200 ms press uploads and sends one
     * message of type "9" whose imageUrl holds the file URL, and afterwards the button label
     * returns to 按住说话.
     */
    @Test
    fun voiceHeldTwoSecondsIsUploadedAndSentAShortOneIsNot() {
        val me = signInOnline()
        val peer = Peer("13800000009")
        befriend(me, peer)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = privateChat(peer)
        assertTrue(idleUntil { chat.identity == "02" })
        chat.binding.ivVoice.performClick()
        val button = chat.binding.chatVoiceInput
        assertTrue(idleUntil { button.isShown && button.width > 0 })
        // Each press dispatches ACTION_DOWN at time 0, checks the pressed label, idles for the
        // given time, and releases with that time as the event time.
        val press = { millis: Long ->
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            assertEquals("松开结束", button.text.toString())
            idleFor(millis)
            button.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 10f, 10f, 0))
        }
        press(500)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.voice_rcd_hint_short_area)?.isShown == true })
        press(2200)
        assertTrue(idleUntil { peer.received.isNotEmpty() })
        // Exactly one message arrives, because the short press sent nothing.
        assertEquals(1, peer.received.size)
        assertEquals("9", peer.received[0]["messageType"].asString)
        assertTrue(peer.received[0]["imageUrl"].asString.startsWith(backend.url + "files/"))
        assertEquals("按住说话", button.text.toString())
    }

    /**
     * Without friendship, sending is refused and the settings screen offers to add the friend.
     * After befriending, a blacklist row with the peer as userId and me as friendUserId refuses
     * with "您已被该用户拉黑"; the reverse row refuses with "您已拉黑" plus the peer's nickname. Nothing
     * reaches the peer or the records.
     */
    @Test
    fun sendingNeedsAFriendWhoHasNotBlockedEitherWay() {
        val me = signInOnline()
        val peer = Peer("13800000009")
        var chat = privateChat(peer)
        // The chat is only used once ivRight carries a tag.
        assertTrue(idleUntil { chat.binding.ivRight.tag != null })
        chat.binding.etMessage.setText("你好")
        assertEquals("暂时不是好友，请先添加好友", toastAfter { enter(chat.binding.etMessage) })
        chat.binding.ivRight.performClick()
        // The settings screen is built from the very intent the chat started, so it receives the
        // same extras.
        val set = Robolectric.buildActivity(ChatSetActivity::class.java, shadowOf(chat).nextStartedActivity).also { opened += it }.setup().get()
        assertTrue(idleUntil { set.binding.tvDelete.text == "添加好友" })
        set.binding.tvDelete.performClick()
        assertEquals(AddFriendActivity::class.java.name, shadowOf(set).nextStartedActivity.component!!.className)

        befriend(me, peer)
        chat = privateChat(peer)
        assertTrue(idleUntil { chat.identity == "02" })
        assertEquals("消息不能为空", toastAfter { enter(chat.binding.etMessage) })
        backend.records.blacklist += linkedMapOf("userId" to peer.id, "friendUserId" to me.userId.toString())
        chat.binding.etMessage.setText("你好")
        assertEquals("您已被该用户拉黑", toastAfter { enter(chat.binding.etMessage) })
        // The row is replaced rather than a second one added, so only my block of the peer
        // remains.
        backend.records.blacklist[0] = linkedMapOf("userId" to me.userId.toString(), "friendUserId" to peer.id)
        chat.binding.etMessage.setText("你好")
        assertEquals("您已拉黑" + peer.row["nickName"], toastAfter { enter(chat.binding.etMessage) })
        assertTrue(peer.received.isEmpty())
        assertTrue(backend.records.chatRecords.isEmpty())
    }

    /**
     * Two texts are sent, then the settings screen is walked through: the notice switch, history
     * search, picture history with select all, clearing, blocking and deleting the friend.
     */
    @Test
    fun chatSettingsMuteSearchClearAndBlock() {
        val me = signInOnline()
        val peer = Peer("13800000009")
        befriend(me, peer)
        val chat = privateChat(peer)
        assertTrue(idleUntil { chat.identity == "02" && chat.binding.ivRight.tag != null })
        for (text in listOf("明天见", "好的")) {
            chat.binding.etMessage.setText(text)
            enter(chat.binding.etMessage)
        }
        assertTrue(idleUntil { backend.records.chatRecords.size == 2 })
        chat.binding.ivRight.performClick()
        val set = Robolectric.buildActivity(ChatSetActivity::class.java, shadowOf(chat).nextStartedActivity).also { opened += it }.setup().get()
        assertTrue(idleUntil { set.binding.tvDelete.text == "删除好友" })
        assertEquals(peer.row["nickName"], set.binding.tvUserName1.text.toString())

        set.binding.swNotice.isChecked = true
        val prefs = set.getSharedPreferences("SP_GUID", Context.MODE_PRIVATE)
        // Turning the switch on stores the peer's id under USER_NO_NOTICE in the SP_GUID
        // preferences.
        assertEquals(peer.id, prefs.getString("USER_NO_NOTICE", ""))

        set.binding.tvChatHistory.performClick()
        val history = Robolectric.buildActivity(ChatMessageHistoryActivity::class.java, shadowOf(set).nextStartedActivity)
            .also { opened += it }.setup().get()
        assertTrue(idleUntil { "好的" in visibleTexts(history.binding.included.recyclerView) })
        history.binding.etSearch.setText("明天")
        // Searching "明天" keeps "明天见" and drops "好的".
        assertTrue(idleUntil { visibleTexts(history.binding.included.recyclerView).let { "明天见" in it && "好的" !in it } })

        // A picture record of msgType "7" sent by the peer, with an empty deletedBy set, feeds the
        // picture history.
        backend.records.chatRecords += linkedMapOf("msgType" to "7", "sendUserId" to peer.id, "receiveUserId" to me.userId.toString(),
            "createTime" to now(), "deletedBy" to mutableSetOf<Int>(), "msgContent" to Gson().toJson(mapOf("imageUrl" to backend.url + "files/banner.png")))
        set.binding.tvChatFile.performClick()
        val pictures = Robolectric.buildActivity(ChatPicHistoryActivity::class.java, shadowOf(set).nextStartedActivity)
            .also { opened += it }.setup().get()
        assertTrue(idleUntil { pictures.window.decorView.findViewById<View>(R.id.iv_image) != null })
        // The picture list shows the first ten characters of now() as text.
        assertTrue(now().take(10) in visibleTexts(pictures.binding.included.recyclerView))
        pictures.binding.title.rightTitleOneView.performClick()
        assertEquals("取消", pictures.binding.title.rightTitleOneView.text.toString())
        assertTrue(pictures.binding.groupBottom.isShown)
        assertTrue(idleUntil { pictures.window.decorView.findViewById<View>(R.id.iv_select)?.isShown == true })
        pictures.view(R.id.iv_image).performClick()
        assertTrue(idleUntil { pictures.view(R.id.iv_select).isSelected })
        // Select all is tapped twice, so the second tap deselects the picture again.
        tapShown(pictures.view(R.id.tv_all))
        tapShown(pictures.view(R.id.tv_all))
        assertTrue(idleUntil { !pictures.view(R.id.iv_select).isSelected })

        set.binding.tvChatClear.performClick()
        assertTrue(idleUntil { set.window.decorView.findViewById<View>(R.id.tv_sure)?.isShown == true })
        assertEquals("已清空", toastAfter { set.view(R.id.tv_sure).performClick() })
        // Clearing removes nothing from the backend; it adds my id to each record's deletedBy.
        assertTrue(backend.records.chatRecords.all { me.userId in it["deletedBy"] as Set<*> })

        set.binding.tvAddBlack.performClick()
        assertTrue(idleUntil { set.window.decorView.findViewById<View>(R.id.tv_sure)?.isShown == true })
        assertEquals("拉黑成功", toastAfter { set.view(R.id.tv_sure).performClick() })
        chat.binding.etMessage.setText("还在吗")
        // After blocking, the chat refuses to send with the blocked-by-me toast.
        assertEquals("您已拉黑" + peer.row["nickName"], toastAfter { enter(chat.binding.etMessage) })

        set.binding.tvDelete.performClick()
        assertTrue(idleUntil { set.window.decorView.findText("确定删除该好友") != null })
        set.view(R.id.tv_sure).performClick()
        // Deleting the friend finishes both the settings screen and the chat screen and leaves no
        // friend rows.
        assertTrue(idleUntil { set.isFinishing && chat.isFinishing })
        assertTrue(backend.records.friends.isEmpty())
    }

    /**
     * The connection is made by opening MainActivity instead of calling signInOnline. Three
     * greetings go through, the third sent after the chat socket reopens, and a fourth is refused.
     * After the greeting count is cleared, a block by the peer refuses the next one, so the peer
     * receives exactly three.
     */
    @Test
    fun greetingAClassmateFromTheClassChatUsesUpTheDailyGreetings() {
        val me = signIn(backend)
        Robolectric.buildActivity(MainActivity::class.java).also { opened += it }.setup()
        assertTrue(idleUntil { appConnection?.isAuthenticated == true })
        val peer = Peer("13800000009")
        val classId = "8" + me.userId
        seat(classId, me.userId, 2)
        seat(classId, peer.id, 2)
        backend.records.chatRecords += linkedMapOf("classId" to classId, "msgContent" to peer.message("大家好", classId = classId))
        XmppConnectionUtils.getInstance().joinGroupChat(classId)
        val chat = classChat(classId)
        assertTrue(idleUntil { "大家好" in visibleTexts(chat.binding.recyclerView) })
        // Taps the avatar on the peer's row, waits for the confirm button, runs the hook, captures
        // the toast from confirming, and closes the dialog with iv_cancel.
        fun greet(beforeSending: () -> Unit = {}): String? {
            chat.binding.recyclerView.row("大家好").findViewById<View>(R.id.iv_avatar)!!.performClick()
            assertTrue(idleUntil { chat.window.decorView.findViewById<View>(R.id.tv_sure)?.isShown == true })
            beforeSending()
            return toastAfter { chat.view(R.id.tv_sure).performClick() }.also { chat.view(R.id.iv_cancel).performClick() }
        }
        repeat(2) { assertEquals("发送成功", greet()) }
        assertTrue(idleUntil { backend.records.conversations[peer.id.toInt()].orEmpty().size == 2 })
        // The chat socket drops just before the third greeting, which is sent once the socket is open again.
        assertEquals("发送成功", greet {
            // Closing every server-side socket and waiting until none remain makes the app
            // reconnect before the third greeting goes out.
            backend.chat.connections.forEach { it.close() }
            assertTrue(idleUntil { backend.chat.connections.isEmpty() })
        })
        assertTrue(idleUntil { backend.chat.connections.size == 1 })
        val reopened = backend.chat.connections.single()
        // After 4 s the same single connection must remain, so the reconnect happened once and was
        // not repeated.
        idleFor(4000)
        assertSame(reopened, backend.chat.connections.single())
        assertTrue(idleUntil { peer.received.size == 3 })
        assertEquals(me.nickName + "向您打了个招呼~", peer.received[0]["message"].asString)
        assertTrue(idleUntil { backend.records.conversations[peer.id.toInt()].orEmpty().size == 3 })
        // Each greeting is stored as a conversation with msgState "4", sent by me.
        assertTrue(backend.records.conversations[peer.id.toInt()]!!.all { it["msgState"] == "4" && it["sendUserId"] == me.userId.toString() })
        assertEquals("打招呼次数已用完", greet())
        backend.records.greetings.clear()
        backend.records.blacklist += linkedMapOf("userId" to peer.id, "friendUserId" to me.userId.toString())
        // Clearing greetings resets the count, so the refusal now comes from the blacklist row.
        assertEquals("您已被该用户拉黑", greet())
        assertEquals(3, peer.received.size)
    }
}
