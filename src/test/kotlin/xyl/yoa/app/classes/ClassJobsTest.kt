/*
 * Drives the class screens under Robolectric against a local backend: the class home with its
 * seats, notice, board and memories, the settings screens for members, roles, reports and the
 * class song, and leaving a class. setUp starts the backend, registers the song file with
 * ShadowMediaPlayer, signs in, and creates one school and one class through the app's API
 * functions; every helper uses that class's id. Tests seed data or check server rules by calling
 * those API functions through runBlocking, reading a refusal from the thrown exception's message.
 * They usually move between screens by building the next activity from the intent that
 * nextActivity returns. tearDown destroys every opened activity, closes the app's XMPP connection
 * and stops the backend.
 */
package xyl.yoa.app.classes

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Row
import backend.takeSeat
import com.drake.brv.BindingAdapter
import com.lalifa.utils.SPUtil
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.jivesoftware.smack.XMPPConnection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL
import java.time.Duration
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassPicData
import xyl.yoa.app.api.ClassPicItemData
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.addClassProclamations
import xyl.yoa.app.api.addClassReport
import xyl.yoa.app.api.addMemory
import xyl.yoa.app.api.addSchool
import xyl.yoa.app.api.addSchoolToclass
import xyl.yoa.app.api.api.UserBean
import xyl.yoa.app.api.editLike
import xyl.yoa.app.api.editToclass
import xyl.yoa.app.api.examineUser
import xyl.yoa.app.api.joinClass
import xyl.yoa.app.api.removeClassSeat
import xyl.yoa.app.findText
import xyl.yoa.app.idleUntil
import xyl.yoa.app.signIn
import xyl.yoa.app.startBackend
import xyl.yoa.app.stopBackend
import xyl.yoa.app.toastAfter
import xyl.yoa.app.ui.activity.classes.ClassApplicationManagementActivity
import xyl.yoa.app.ui.activity.classes.ClassBoardListActivity
import xyl.yoa.app.ui.activity.classes.ClassHomeActivity
import xyl.yoa.app.ui.activity.classes.ClassLeaderManagerActivity
import xyl.yoa.app.ui.activity.classes.ClassMemberManagerActivity
import xyl.yoa.app.ui.activity.classes.ClassMemoryDetailsActivity
import xyl.yoa.app.ui.activity.classes.ClassNameSetActivity
import xyl.yoa.app.ui.activity.classes.ClassNoticeDetailActivity
import xyl.yoa.app.ui.activity.classes.ClassNoticeSetActivity
import xyl.yoa.app.ui.activity.classes.ClassPicListActivity
import xyl.yoa.app.ui.activity.classes.ClassSetActivity
import xyl.yoa.app.ui.activity.classes.ClassSongSetActivity
import xyl.yoa.app.ui.activity.classes.ClassSongUserActivity
import xyl.yoa.app.ui.activity.classes.TipOffManagerActivity
import xyl.yoa.app.ui.activity.school.AuthenticationActivity
import xyl.yoa.app.ui.fragment.HomeFragment
import xyl.yoa.app.xmpp.XmppConnectionUtils
import xyl.yoa.app.xmpp.group.ChatXmppGroupActivity
import xyl.yoa.app.zjpbase.ui.main.tab1.ClassMemoryAddNewActivity

/** Jobs 38-52: the class home, seats, notice, applications, board, memories, class settings, members, roles, reports, song, leaving. */
@RunWith(RobolectricTestRunner::class)
class ClassJobsTest {
    private lateinit var backend: Backend
    /**
     * Reassigned whenever a test signs in as someone else and then back again.
     */
    private lateinit var me: UserBean
    /**
     * The id string that addSchoolToclass returns as its data.
     */
    private lateinit var classId: String
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        backend = startBackend()
        // Gives the song URL a duration of 5000 ms and no preparation delay in the shadow player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.url + "files/song.wav"), ShadowMediaPlayer.MediaInfo(5000, 0))
        me = signIn(backend)
        // The class gets 50 seats in layout "1-4-1" and year 2010.
        val schoolId = call { addSchool("实验中学", "", "北京市-市辖区-东城区", "") }.data!!.schoolId
        classId = call { addSchoolToclass("高三(2)班", "高中(中专)", "50", "1-4-1", schoolId, "2010") }.data as String
    }

    @After
    fun tearDown() {
        opened.forEach { it.destroy() }
        XmppConnectionUtils.getInstance().closeConnection()
        stopBackend(backend)
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }

    /**
     * Exceptions from the API call propagate out of runBlocking, so tests can catch them with
     * runCatching and compare their messages.
     */
    private fun <T> call(block: suspend CoroutineScope.() -> T) = runBlocking { block() }

    /**
     * The owner's screens pass identity 0; tests pass 2 when a member opens the settings.
     */
    private fun classIntent(identity: Int = 0) = Intent().putExtra("CLASS_ID", classId).putExtra("CLASS_ADMIN_IDENTITY", identity)

    /** A new user seated in my class as a member (or with [status]). */
    private fun classmate(phone: String, name: String, status: Int = 2): Row =
        backend.records.newUser(phone, "127.0.0.1").apply {
            put("nickName", name)
            // takeSeat needs the id as an Int, so the Row's Number userId is converted.
            backend.records.takeSeat(classId, (get("userId") as Number).toInt(), status)
        }

    /**
     * Compares userId as a string, so both Int and String ids match. Throws NoSuchElementException
     * when the user has no seat in my class.
     */
    private fun seatOf(user: Any?) = backend.records.seats.first { it["classId"] == classId && it["userId"] == user.toString() }

    private fun realName() {
        // Gives me an auth record with authStatus 2; the tests that open a classmate's card or
        // post on the board need it.
        backend.records.auths[me.userId] = linkedMapOf("authStatus" to 2, "userId" to me.userId.toString(), "userName" to "张三")
    }

    /**
     * nextStartedActivity takes the intent off Robolectric's queue, so each call yields a newer
     * start. It fails with an AssertionError when none arrives in time.
     */
    private fun nextActivity(from: Activity): Intent {
        var next: Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity.also { next = it } != null }
        return next ?: throw AssertionError("no activity started")
    }

    private fun Activity.shows(text: String) = idleUntil { window.decorView.findText(text) != null }

    /**
     * Fails with the text as its message if the text never shows; otherwise clicks the first view
     * whose text matches.
     */
    private fun Activity.tap(text: String) {
        assertTrue(text, shows(text))
        window.decorView.findText(text)!!.performClick()
    }

    /** Confirms the dialog that asks [question]. */
    private fun Activity.confirm(question: String) {
        assertTrue(question, shows(question))
        tap("确定")
    }

    /**
     * Waits for the options1 wheel and sets it to the label's index in displayedValues; a label at
     * index 1 sets value 1, and a missing label fails. It then climbs to the ancestor that
     * contains tv_sure and confirms.
     */
    private fun Activity.pick(label: String) {
        assertTrue(idleUntil { window.decorView.findViewById<View>(R.id.options1)?.isShown == true })
        val wheel = window.decorView.requireViewById<NumberPicker>(R.id.options1)
        wheel.value = wheel.displayedValues.indexOf(label).also { assertTrue(label, it >= 0) }
        var picker = wheel as View
        while (picker.findViewById<View>(R.id.tv_sure) == null) picker = picker.parent as View
        picker.requireViewById<View>(R.id.tv_sure).performClick()
    }

    /** Lets the time pass in which a list (half a second) or a throttled button (a second) ignores a second tap. */
    private fun afterTapPause(millis: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Counts the adapter's items, which can be more than the rows attached on screen.
     */
    private fun RecyclerView.rows(): Int {
        idleUntil { adapter != null }
        return adapter!!.itemCount
    }

    /**
     * Climbs from the text to the list's direct child, which is the whole row.
     */
    private fun RecyclerView.rowWith(text: String): View {
        assertTrue(text, idleUntil { findText(text) != null })
        var row = findText(text)!!
        while (row.parent != this) row = row.parent as View
        return row
    }

    /**
     * Waits for the single HomeFragment, then for the class name and at least one seat row.
     */
    private fun home(walk: Boolean = false): Pair<ClassHomeActivity, HomeFragment> {
        val activity = open(ClassHomeActivity::class.java, Intent().putExtra("CLASS_ID", classId).putExtra("isWalk", walk)).get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is HomeFragment } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(idleUntil { fragment.binding.tvClassName.text.isNotEmpty() && fragment.binding.recSeat.rows() > 0 })
        return activity to fragment
    }

    /** The seat grid's cell of the seat [classSeatId], scrolled into view. */
    private fun RecyclerView.seat(classSeatId: Any?): View {
        // Finds the seat's adapter position by classSeatId compared as a string, scrolls there,
        // and waits until a holder is bound, because off-screen seats have none.
        val position = (adapter as BindingAdapter).models!!.indexOfFirst { (it as ClassSeats).classSeatId == classSeatId.toString() }
        assertTrue(position >= 0)
        scrollToPosition(position)
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The class song runs for another minute, and the wallet holds 100 coins, enough for the post
     * made with (3, "50", 2), which costs 50. The post made with (1, "0", 1) shows in danMu1 and
     * the other in danMu1Textview. With only one class, next and previous both report the end of
     * the list.
     */
    @Test
    fun classHomeShowsTheClassItsSeatsSongAndPinnedMessages() {
        classmate("13900000001", "李雷")
        backend.records.classSongs[classId] = linkedMapOf("songId" to 1, "userId" to me.userId, "until" to System.currentTimeMillis() + 60_000)
        backend.records.users.getValue(me.userId)["gameWellet"] = "100"
        call { addClassProclamations("大家好", classId, 3, "50", 2) }
        call { addClassProclamations("老同学们好", classId, 1, "0", 1) }
        // animations take their time, as on a device (unpaused, Robolectric runs each to its end at once)
        ShadowChoreographer.setPaused(true)
        val (activity, home) = home()
        val b = home.binding
        assertTrue(idleUntil { b.danMu1.findText("${me.nickName}：老同学们好") != null })
        assertEquals("高三(2)班", b.tvClassName.text.toString())
        assertEquals("(2010级)", b.tvYearName.text.toString())
        assertEquals("实验中学", b.tvSchoolName.text.toString())
        assertEquals(View.VISIBLE, b.ivSet.visibility)
        assertTrue(idleUntil { b.tvNotice.text.toString() == "${me.nickName}-同桌" })
        assertEquals(me.nickName, b.recSeat.seat(seatOf(me.userId)["classSeatId"]).requireViewById<TextView>(R.id.tv_name).text.toString())
        assertNotNull(b.recSeat.findText("李雷"))
        assertTrue(idleUntil { b.danMu1Textview.text.toString() == "${me.nickName}：大家好" })
        assertEquals("已经是最后一个了", toastAfter { b.layerNext.performClick() })
        assertEquals("已经是第一个了", toastAfter { b.layerPre.performClick() })
        b.ivSet.performClick()
        val settings = nextActivity(activity)
        assertEquals(ClassSetActivity::class.java.name, settings.component!!.className)
        // The owner's settings intent carries identity 0.
        assertEquals(0, settings.getIntExtra("CLASS_ADMIN_IDENTITY", -1))
        b.ivBack.performClick()
        assertTrue(idleUntil { activity.isFinishing })
    }

    /**
     * The second class is created in the same school. Next shows it and switches the fragment's
     * classId, and previous goes back.
     */
    @Test
    fun prevAndNextGoThroughMyClasses() {
        val other = call { addSchoolToclass("高三(5)班", "高中(中专)", "50", "2-2-2", backend.records.classes.getValue(classId)["schoolId"].toString(), "2010") }.data as String
        val (_, home) = home()
        home.binding.layerNext.performClick()
        assertTrue(idleUntil { home.binding.tvClassName.text.toString() == "高三(5)班" })
        assertEquals(other, home.classId)
        home.binding.layerPre.performClick()
        assertTrue(idleUntil { home.binding.tvClassName.text.toString() == "高三(2)班" })
    }

    /**
     * With isWalk true, settings, notice, pictures and class switching are all hidden.
     */
    @Test
    fun visitorSeesNoClassTools() {
        val (_, home) = home(walk = true)
        val b = home.binding
        assertTrue(listOf(b.ivSet, b.bgClassNotice, b.bgClassPic, b.layerNext, b.layerPre).all { it.visibility == View.GONE })
    }

    /**
     * The last seat of the class is taken as the free one. After confirming, it holds me with
     * status 0, and my old seat's seatSts becomes 1.
     */
    @Test
    fun moveToAFreeSeat() {
        val (activity, home) = home()
        val mine = seatOf(me.userId)
        val free = backend.records.seats.last { it["classId"] == classId }
        home.binding.recSeat.seat(free["classSeatId"]).performClick()
        activity.confirm("确定换座位？")
        assertTrue(idleUntil { free["userId"] == me.userId.toString() })
        assertEquals(1, mine["seatSts"])
        assertEquals(0, free["status"])
        assertTrue(idleUntil { home.binding.recSeat.seat(free["classSeatId"]).findText(me.nickName) != null })
    }

    /**
     * Without an auth record, tapping a seat asks for the real name, and the prompt's button opens
     * AuthenticationActivity with formType 1.
     */
    @Test
    fun lookingAtAClassmateAsksForTheRealNameFirst() {
        val classmate = classmate("13900000001", "李雷")
        val (activity, home) = home()
        idleUntil { home.userAuthInfo != null }
        home.binding.recSeat.seat(seatOf(classmate["userId"])["classSeatId"]).performClick()
        assertTrue(activity.shows("请先进行实名认证"))
        activity.tap("去实名")
        val auth = nextActivity(activity)
        assertEquals(AuthenticationActivity::class.java.name, auth.component!!.className)
        assertEquals(1, auth.getIntExtra("formType", -1))
    }

    /**
     * With the auth record in place, the card shows the classmate's ID and name.
     */
    @Test
    fun lookAtAClassmateOnceTheRealNameIsIn() {
        realName()
        val classmate = classmate("13900000001", "李雷")
        val (activity, home) = home()
        idleUntil { home.userAuthInfo?.data != null }
        home.binding.recSeat.seat(seatOf(classmate["userId"])["classSeatId"]).performClick()
        assertTrue(activity.shows("ID：${classmate["userId"]}"))
        assertNotNull(activity.window.decorView.findText("李雷"))
    }

    /**
     * The notice area opens the group chat with the class id, the class name and my userName as
     * extras.
     */
    @Test
    fun classChatOpensFromTheClassHome() {
        XmppConnectionUtils.getInstance().getConnection(me.userId.toString())
        val (activity, home) = home()
        val connection = XmppConnectionUtils::class.java.getDeclaredField("connection").apply { isAccessible = true }
        assertTrue(idleUntil { (connection.get(null) as XMPPConnection?)?.isAuthenticated == true })
        home.binding.bgClassNotice.performClick()
        val chat = nextActivity(activity)
        assertEquals(ChatXmppGroupActivity::class.java.name, chat.component!!.className)
        assertEquals(listOf(classId, "高三(2)班", me.userName), listOf(chat.getStringExtra("classId"), chat.getStringExtra("ClassName"), chat.getStringExtra("USER_NAME")))
    }

    /**
     * With no notice yet, the detail screen refuses comments. Writing an empty notice is refused,
     * and a written one appears with my nickname. An empty comment is refused, and a sent comment
     * appears while the input is cleared.
     */
    @Test
    fun classNoticeAndItsComments() {
        val empty = open(ClassNoticeDetailActivity::class.java, classIntent()).get()
        assertTrue(empty.shows("暂无公告"))
        empty.binding.etBarrage.setText("好")
        assertEquals("暂无公告", toastAfter { empty.binding.tvSend.performClick() })
        val settings = open(ClassSetActivity::class.java, classIntent()).get()
        settings.binding.tvClassNotice.performClick()
        val write = open(ClassNoticeSetActivity::class.java, nextActivity(settings)).get()
        assertEquals("请输入公告内容", toastAfter { write.binding.titleBar.rightTitleOneView.performClick() })
        write.binding.etName.setText("周五返校")
        write.binding.titleBar.rightTitleOneView.performClick()
        assertTrue(idleUntil { write.isFinishing })
        val notice = open(ClassNoticeDetailActivity::class.java, classIntent()).get()
        assertTrue(notice.shows("周五返校"))
        assertEquals(me.nickName, notice.binding.tvUserName.text.toString())
        assertEquals("内容不能为空", toastAfter { notice.binding.tvSend.performClick() })
        notice.binding.etBarrage.setText("收到")
        notice.binding.tvSend.performClick()
        assertNotNull(notice.binding.recyclerView.rowWith("收到"))
        assertEquals("", notice.binding.etBarrage.text.toString())
    }

    @Test
    fun admitOrTurnDownApplications() {
        repeat(5) { classmate("1390000001$it", "同学$it") }
        val applicants = listOf("13900000021" to "王芳", "13900000022" to "赵强").map { (phone, name) ->
            signIn(backend, phone).also {
                backend.records.users.getValue(it.userId)["nickName"] = name
                call { joinClass(classId, "") }
            }
        }
        me = signIn(backend)
        val settings = open(ClassSetActivity::class.java, classIntent()).get()
        settings.binding.tvApplication.performClick()
        val screen = open(ClassApplicationManagementActivity::class.java, nextActivity(settings)).get()
        val list = screen.binding.included.recyclerView
        list.rowWith("王芳").requireViewById<View>(R.id.tv_agree).performClick()
        assertTrue(idleUntil { list.rowWith("王芳").findText("已通过") != null })
        list.rowWith("赵强").requireViewById<View>(R.id.tv_refuse).performClick()
        assertTrue(idleUntil { list.rowWith("赵强").findText("已拒绝") != null })
        assertEquals(2, seatOf(applicants[0].userId)["status"])
        assertTrue(backend.records.seats.none { it["userId"] == applicants[1].userId.toString() })
    }

    /**
     * Repeat index 0 gives phone 13900000010, a seated member, who is refused with "没有权限". My
     * decision 4 then leaves the applicant without a seat and sets applyStatus 2 on my
     * conversation, and a second decision on the same application is refused.
     */
    @Test
    fun onlyAdminsDecideAndOnlyOnce() {
        repeat(5) { classmate("1390000001$it", "同学$it") }
        val applicant = signIn(backend, "13900000021")
        call { joinClass(classId, "") }
        signIn(backend, "13900000010")
        val application = backend.records.applications.single()["classSeatId"].toString()
        assertEquals("没有权限", runCatching { call { examineUser(application, classId, 3) } }.exceptionOrNull()?.message)
        me = signIn(backend)
        call { examineUser(application, "", 4) }
        assertEquals("该申请已处理", runCatching { call { examineUser(application, "", 3) } }.exceptionOrNull()?.message)
        assertEquals(2, backend.records.conversations.getValue(me.userId).single()["applyStatus"])
        assertTrue(backend.records.seats.none { it["userId"] == applicant.userId.toString() })
    }

    /**
     * Sending asks for a duration, offering "1小时", before posting. After one like, the dislike is
     * refused, and a confirmed delete empties both the list and the records.
     */
    @Test
    fun postRateAndDeleteBoardMessages() {
        realName()
        val (activity, home) = home()
        assertTrue(idleUntil { home.userAuthInfo?.data != null })
        home.binding.bgClassBoard.performClick()
        val board = open(ClassBoardListActivity::class.java, nextActivity(activity)).get()
        assertEquals("请输入留言内容", toastAfter { board.binding.tvSend.performClick() })
        board.binding.etBarrage.setText("毕业十年聚会")
        board.binding.tvSend.performClick()
        assertTrue(board.shows("1小时"))
        board.tap("确定")
        val list = board.binding.included.recyclerView
        val row = list.rowWith("毕业十年聚会")
        assertEquals("", board.binding.etBarrage.text.toString())
        row.requireViewById<View>(R.id.tv_like).performClick()
        assertTrue(idleUntil { list.rowWith("毕业十年聚会").requireViewById<TextView>(R.id.tv_like).text.toString() == "1" })
        // The pause lets the list accept the next tap.
        afterTapPause()
        assertEquals("你已经点过了", toastAfter { list.rowWith("毕业十年聚会").requireViewById<View>(R.id.tv_unlike).performClick() })
        afterTapPause()
        list.rowWith("毕业十年聚会").requireViewById<View>(R.id.iv_delete).performClick()
        board.confirm("确定删除该留言？")
        assertTrue(idleUntil { list.rows() == 0 })
        assertTrue(backend.records.boardMessages.isEmpty())
    }

    /**
     * With the starting wallet the post is refused. With 60 coins it succeeds and leaves 10, so it
     * costs 50.
     */
    @Test
    fun paidBoardTimeNeedsCoins() {
        assertEquals("金币不足", runCatching { call { addClassProclamations("置顶", classId, 3, "50", 2) } }.exceptionOrNull()?.message)
        backend.records.users.getValue(me.userId)["gameWellet"] = "60"
        call { addClassProclamations("置顶", classId, 3, "50", 2) }
        assertEquals("10", backend.records.users.getValue(me.userId)["gameWellet"])
    }

    /**
     * Two memories added on the same day form one day row that lists the later one first. Its
     * first picture opens the details with that memory, and the bottom button opens the add screen
     * for the class.
     */
    @Test
    fun memoriesByDayOpenTheirDetails() {
        val picture = backend.url + "files/banner.png"
        call { addMemory(classId, picture, "运动会") }
        call { addMemory(classId, picture, "毕业照") }
        val (activity, home) = home()
        home.binding.bgClassPic.performClick()
        val intent = nextActivity(activity)
        assertEquals(0, intent.getIntExtra("CLASS_ADMIN_IDENTITY", -1))
        val pictures = open(ClassPicListActivity::class.java, intent).get()
        val list = pictures.binding.included.recyclerView
        idleUntil { list.rows() == 1 }
        val day = (list.adapter as BindingAdapter).getModel<ClassPicData>(0)
        assertEquals(listOf("毕业照", "运动会"), day.memoryList.map { it.memoryContent })
        idleUntil { list.findViewById<RecyclerView>(R.id.rec_pic)?.rows() == 2 }
        list.requireViewById<RecyclerView>(R.id.rec_pic).getChildAt(0).performClick()
        val details = nextActivity(pictures)
        assertEquals(ClassMemoryDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("毕业照", (details.getSerializableExtra("IMAGE_DETAIL") as ClassPicItemData).memoryContent)
        pictures.binding.bottom.performClick()
        val add = nextActivity(pictures)
        assertEquals(ClassMemoryAddNewActivity::class.java.name, add.component!!.className)
        assertEquals(classId, add.getStringExtra("CLASS_ID"))
    }

    /**
     * Empty content and a missing picture are each refused. The picture is a local copy of the
     * backend's banner, handed to onSelectFinish as a picker result. The saved memory has the
     * class id as sortNo, and its uploaded file has the local file's size.
     */
    @Test
    fun addAMemoryWithAPicture() {
        val add = open(ClassMemoryAddNewActivity::class.java, Intent().putExtra("CLASS_ID", classId)).get()
        val send = add.requireViewById<View>(R.id.tv_right_title)
        assertEquals("请输入内容", toastAfter { send.performClick() })
        add.requireViewById<EditText>(R.id.et_content).setText("春游")
        // A full second passes, so the throttled send button takes the next tap.
        afterTapPause(1000)
        assertEquals("请上传图片", toastAfter { send.performClick() })
        val picture = File(add.cacheDir, "spring.png").apply { writeBytes(URL(backend.url + "files/banner.png").readBytes()) }
        val media = LocalMedia().apply {
            path = picture.path
            realPath = picture.path
            mimeType = "image/png"
        }
        add.onSelectFinish(PictureCommonFragment.SelectorResult(Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media))))
        assertTrue(idleUntil { add.requireViewById<RecyclerView>(R.id.rv_image).findViewById<View>(R.id.iv_del)?.visibility == View.VISIBLE })
        afterTapPause(1000)
        send.performClick()
        assertTrue(idleUntil { add.isFinishing })
        val memory = backend.records.memories.single()
        assertEquals(listOf("春游", classId, me.userId.toString()), listOf(memory["memoryContent"], memory["sortNo"], memory["userId"]))
        assertEquals(picture.length().toInt(), backend.records.files.getValue(memory["memoryImg"].toString().substringAfterLast('/')).bytes.size)
    }

    /** Opens the details of my class's only memory as the list hands it over. */
    private fun memoryDetails(): ClassMemoryDetailsActivity {
        val pictures = open(ClassPicListActivity::class.java, classIntent()).get()
        val list = pictures.binding.included.recyclerView
        idleUntil { list.findViewById<RecyclerView>(R.id.rec_pic)?.rows() == 1 }
        list.requireViewById<RecyclerView>(R.id.rec_pic).getChildAt(0).performClick()
        // The details screen is built from the intent that tapping the memory started.
        return open(ClassMemoryDetailsActivity::class.java, nextActivity(pictures)).get()
    }

    /**
     * One like makes the count 1, and a comment and a reply both appear, with the count reading
     * one comment. Deleting the first comment empties the list, reply included, and the backend's
     * comments.
     */
    @Test
    fun likeAndCommentOnAMemory() {
        call { addMemory(classId, backend.url + "files/banner.png", "运动会") }
        val details = memoryDetails()
        val b = details.binding
        assertEquals("运动会", b.tvContent.text.toString())
        b.tvLike.performClick()
        assertTrue(idleUntil { b.tvLike.text.toString() == "1" })
        b.tvComment.performClick()
        assertTrue(details.shows("发送"))
        assertEquals("内容不能为空", toastAfter { details.tap("发送") })
        details.window.decorView.requireViewById<EditText>(R.id.et_barrage).setText("好怀念")
        details.tap("发送")
        val comments = b.included.recyclerView
        val comment = comments.rowWith("好怀念")
        assertEquals("评论（1条）", b.tvCommentCount.text.toString())
        comment.requireViewById<View>(R.id.tv_reply).performClick()
        assertTrue(idleUntil { details.window.decorView.findViewById<EditText>(R.id.et_barrage)?.isShown == true })
        details.window.decorView.requireViewById<EditText>(R.id.et_barrage).setText("我也是")
        details.tap("发送")
        assertNotNull(comments.rowWith("我也是"))
        afterTapPause()
        comments.rowWith("好怀念").requireViewById<View>(R.id.tv_delete).performClick()
        details.confirm("确认删除该评论？")
        assertTrue(idleUntil { comments.rows() == 0 })
        assertTrue(backend.records.memoryComments.isEmpty())
        assertEquals(setOf(me.userId), backend.records.memoryLikes.values.single())
    }

    /**
     * A like is recorded through the API before the screen opens, so the tap is refused and the
     * count stays 1.
     */
    @Test
    fun secondLikeIsRefused() {
        call { addMemory(classId, backend.url + "files/banner.png", "运动会") }
        call { editLike("1", 0) }
        val details = memoryDetails()
        assertEquals("你已经赞过了", toastAfter { details.binding.tvLike.performClick() })
        assertEquals("1", details.binding.tvLike.text.toString())
    }

    /**
     * Renaming returns the new name as the result of ClassNameSetActivity. Picking 60 seats,
     * layout 2-4-2 and type 初中 updates the class row, after which the class has 60 seat rows. The
     * car switch stores false under IS_HIDE_CAR.
     */
    @Test
    fun editClassInfo() {
        val settings = open(ClassSetActivity::class.java, classIntent())
        val b = settings.get().binding
        assertTrue(idleUntil { b.tvClassNameContent.text.toString() == "高三(2)班" })
        assertEquals(listOf("50人", "1-4-1", "高中(中专)"), listOf(b.tvUserNumberContent, b.tvLayoutContent, b.tvClassTypeName).map { it.text.toString() })
        b.tvClassName.performClick()
        val rename = nextActivity(settings.get())
        assertEquals("高三(2)班", rename.getStringExtra("CLASS_NAME"))
        val name = open(ClassNameSetActivity::class.java, rename).get()
        name.binding.ivClear.performClick()
        assertEquals("昵称不能为空", toastAfter { name.binding.titleBar.rightTitleOneView.performClick() })
        name.binding.etName.setText("高三二班")
        name.binding.titleBar.rightTitleOneView.performClick()
        assertTrue(idleUntil { name.isFinishing })
        assertEquals("高三二班", shadowOf(name).resultIntent.getStringExtra("CLASS_NAME"))
        b.tvUserNumber.performClick()
        settings.get().pick("60人")
        b.tvLayout.performClick()
        settings.get().pick("2-4-2")
        b.tvClassType.performClick()
        settings.get().pick("初中")
        val row = backend.records.classes.getValue(classId)
        assertTrue(idleUntil { row["classGrades"] == "初中" && row["classLayouts"] == "2-4-2" })
        assertEquals(listOf("高三二班", 60, 60), listOf(row["className"], row["gradeNum"], backend.records.seats.count { it["classId"] == classId }))
        b.swCar.isChecked = true
        assertFalse(SPUtil.getBoolean("IS_HIDE_CAR", true))
    }

    /**
     * A member sees no handover entry, and editing the class through the API is refused, leaving
     * the name unchanged.
     */
    @Test
    fun membersSeeNoAdminSettingsAndCannotEdit() {
        classmate("13900000001", "李雷")
        signIn(backend, "13900000001")
        val settings = open(ClassSetActivity::class.java, classIntent(2)).get()
        assertEquals(View.GONE, settings.binding.tvRemoveManager.visibility)
        assertEquals("没有权限", runCatching { call { editToclass(classId, "改名") } }.exceptionOrNull()?.message)
        assertEquals("高三(2)班", backend.records.classes.getValue(classId)["className"])
    }

    /**
     * The list holds me and two classmates, with me marked 班长. Searching "韩" leaves one row, and
     * removing it takes that user's seat away.
     */
    @Test
    fun searchAndRemoveMembers() {
        classmate("13900000001", "李雷")
        val other = classmate("13900000002", "韩梅梅")
        val settings = open(ClassSetActivity::class.java, classIntent()).get()
        settings.binding.tvMember.performClick()
        val members = open(ClassMemberManagerActivity::class.java, nextActivity(settings)).get()
        val list = members.binding.included.recyclerView
        idleUntil { list.rows() == 3 }
        assertNotNull(list.rowWith(me.nickName).findText("班长"))
        members.binding.etSearch.setText("韩")
        idleUntil { list.rows() == 1 }
        assertEquals(1, list.rows())
        list.rowWith("韩梅梅").requireViewById<View>(R.id.tv_remove).performClick()
        members.confirm("确认将 韩梅梅 移除班级？")
        assertTrue(idleUntil { backend.records.seats.none { it["userId"] == other["userId"].toString() } })
    }

    /**
     * The settings entry opens the leader screen with type 0. Appointing sets the classmate's
     * status to 1, and removing sets it back to 2.
     */
    @Test
    fun appointAndRemoveAnAdmin() {
        val classmate = classmate("13900000001", "李雷")
        val settings = open(ClassSetActivity::class.java, classIntent()).get()
        settings.binding.tvRemoveSetManager.performClick()
        val intent = nextActivity(settings)
        assertEquals(0, intent.getIntExtra("type", -1))
        val leaders = open(ClassLeaderManagerActivity::class.java, intent).get()
        val list = leaders.binding.included.recyclerView
        list.rowWith("李雷").findText("设置管理员")!!.performClick()
        leaders.confirm("确定选择“李雷”为管理员身份？")
        assertTrue(idleUntil { list.rowWith("李雷").findText("移除管理员") != null })
        assertEquals(1, seatOf(classmate["userId"])["status"])
        afterTapPause()
        list.rowWith("李雷").findText("移除管理员")!!.performClick()
        leaders.confirm("确定移除“李雷“的管理员身份？")
        assertTrue(idleUntil { seatOf(classmate["userId"])["status"] == 2 })
    }

    /**
     * Handing over makes the classmate status 0 and me status 2.
     */
    @Test
    fun handOverTheMonitorRole() {
        val classmate = classmate("13900000001", "李雷")
        val settings = open(ClassSetActivity::class.java, classIntent()).get()
        settings.binding.tvRemoveManager.performClick()
        val leaders = open(ClassLeaderManagerActivity::class.java, nextActivity(settings)).get()
        leaders.binding.included.recyclerView.rowWith("李雷").performClick()
        leaders.confirm("确定选择“李雷”为新的班长/管理员 \n 你将自动放弃班长/管理员身份")
        assertTrue(idleUntil { seatOf(classmate["userId"])["status"] == 0 })
        assertEquals(2, seatOf(me.userId)["status"])
    }

    @Test
    fun deleteAReportedPictureAndPutTheUploaderOut() {
        val uploader = classmate("13900000001", "李雷")
        signIn(backend, "13900000001")
        call { addMemory(classId, backend.url + "files/banner.png", "乱发的图") }
        call { addMemory(classId, backend.url + "files/banner.png", "又一张") }
        me = signIn(backend)
        backend.records.memories.forEach { call { addClassReport(it["memoryId"].toString(), "广告", it["memoryContent"].toString(), "", 0) } }
        val settings = open(ClassSetActivity::class.java, classIntent()).get()
        settings.binding.tvTipOff.performClick()
        val reports = open(TipOffManagerActivity::class.java, nextActivity(settings)).get()
        val list = reports.binding.recyclerView
        idleUntil { list.rows() == 2 }
        assertNotNull(list.rowWith("乱发的图").findText("举报理由：广告"))
        list.rowWith("乱发的图").requireViewById<View>(R.id.tv_delete).performClick()
        reports.confirm("确定删除图片")
        assertTrue(idleUntil { list.rowWith("乱发的图").findText("已处理") != null })
        assertEquals(listOf("又一张"), backend.records.memories.map { it["memoryContent"] })
        list.rowWith("又一张").requireViewById<View>(R.id.tv_remove).performClick()
        assertEquals("已将该用户踢出班级", toastAfter { reports.confirm("确定将该用户踢出班级？") })
        assertTrue(backend.records.seats.none { it["userId"] == uploader["userId"].toString() })
    }

    /**
     * Six singers are listed, and searching "白" narrows them to one. Clearing the search and
     * tapping 阿明 opens the songs with that name. Setting 同桌 shows it as the current song and
     * stores songId 1.
     */
    @Test
    fun pickASingerThenSetTheClassSong() {
        val settings = open(ClassSetActivity::class.java, classIntent()).get()
        settings.binding.tvSong.performClick()
        val singers = open(ClassSongUserActivity::class.java, nextActivity(settings)).get()
        val list = singers.binding.included.recyclerView
        idleUntil { list.rows() == 6 }
        assertEquals(6, list.rows())
        singers.binding.etSearch.setText("白")
        idleUntil { list.rows() == 1 }
        singers.binding.etSearch.setText("")
        list.rowWith("阿明").performClick()
        val intent = nextActivity(singers)
        assertEquals("阿明", intent.getStringExtra("name"))
        val songs = open(ClassSongSetActivity::class.java, intent).get()
        assertTrue(songs.shows("全部歌曲 2"))
        assertEquals("当前班歌：无", songs.binding.tvName.text.toString())
        songs.binding.included.recyclerView.rowWith("同桌").requireViewById<View>(R.id.tv_set).performClick()
        assertEquals("设置班歌成功", toastAfter { songs.confirm("确认设为班歌？") })
        assertTrue(idleUntil { songs.binding.tvName.text.toString() == "当前班歌：同桌" })
        assertEquals(1, backend.records.classSongs.getValue(classId)["songId"])
    }

    /**
     * The owner cannot leave while a classmate is seated. The classmate opens the home screen,
     * then leaves through settings as a member, which finishes both screens and removes their
     * seat.
     */
    @Test
    fun leaveAClass() {
        classmate("13900000001", "李雷")
        assertEquals("请先将班长转让给其他同学", runCatching { call { removeClassSeat(classId) } }.exceptionOrNull()?.message)
        signIn(backend, "13900000001")
        val (home, _) = home()
        val settings = open(ClassSetActivity::class.java, classIntent(2)).get()
        settings.binding.tvOut.performClick()
        settings.confirm("确认退出该班级？")
        assertTrue(idleUntil { settings.isFinishing })
        assertTrue(home.isFinishing)
        assertNull(backend.records.seats.find { it["userId"] == backend.records.userByPhone("13900000001")!!["userId"].toString() })
    }
}
