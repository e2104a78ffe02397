/*
 * Drives the school and class screens under Robolectric against a local backend started fresh for
 * each test, with the current user kept in me. Fixtures are written either through the suspend API
 * calls the app itself uses, run blocking on the test thread, or straight into backend.records.
 * The tests then open screens, tap views by their visible text, and check the intents started, the
 * toasts shown and the records the backend kept. Every screen opened goes into opened, so tearDown
 * can destroy it before the backend stops.
 */
package xyl.yoa.app.school

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.takeSeat
import com.drake.channel.sendEvent
import com.lalifa.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import xyl.yoa.app.R
import xyl.yoa.app.api.addSchool
import xyl.yoa.app.api.addSchoolToclass
import xyl.yoa.app.api.api.UserBean
import xyl.yoa.app.findText
import xyl.yoa.app.idleUntil
import xyl.yoa.app.signIn
import xyl.yoa.app.startBackend
import xyl.yoa.app.stopBackend
import xyl.yoa.app.toastAfter
import xyl.yoa.app.ui.MainActivity
import xyl.yoa.app.ui.activity.classes.ClassCreateActivity
import xyl.yoa.app.ui.activity.classes.ClassHomeActivity
import xyl.yoa.app.ui.activity.classes.ClassListActivity
import xyl.yoa.app.ui.activity.school.AuthenticationActivity
import xyl.yoa.app.ui.activity.school.SchoolAllClassActivity
import xyl.yoa.app.ui.activity.school.SchoolCreateActivity
import xyl.yoa.app.ui.activity.school.SchoolCreateSuccessActivity
import xyl.yoa.app.ui.activity.school.SchoolListActivity
import xyl.yoa.app.ui.activity.school.SchoolSearchActivity
import xyl.yoa.app.ui.activity.school.SchoolSearchResultActivity
import xyl.yoa.app.ui.fragment.ClassListFragment

/** Jobs 28-37: my classes, school search, a school's classes, creating schools and classes, joining, visiting, the directory. */
@RunWith(RobolectricTestRunner::class)
class SchoolJobsTest {
    private lateinit var backend: Backend
    /**
     * Reassigned after each switch back from the second account, so later screens and realName act
     * for the current session's user.
     */
    private lateinit var me: UserBean
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // A new backend per test, so records written in one test never reach the next.
        backend = startBackend()
        me = signIn(backend)
    }

    /** Ends the screens a test opened, so their event receivers hear no later test. */
    @After
    fun tearDown() {
        opened.forEach { it.destroy() }
        stopBackend(backend)
    }

    /**
     * Builds the activity and runs it through setup to the resumed state, then records the
     * controller for tearDown. A screen opened with an intent taken from nextActivity gets that
     * intent's extras.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }

    /**
     * Runs a suspend API call to completion on the test thread, so its result exists before the
     * next line seeds data or asserts.
     */
    private fun <T> call(block: suspend CoroutineScope.() -> T) = runBlocking { block() }

    /**
     * Creates a school through the app's API as whoever is signed in and returns its id. The !!
     * throws if the reply carries no data.
     */
    private fun newSchool(name: String, location: String = "北京市-市辖区-东城区") =
        call { addSchool(name, "", location, "") }.data!!.schoolId

    /** A class made by the signed-in user, who becomes its monitor. */
    private fun newClass(schoolId: String, name: String, year: String = "2010", size: String = "50") =
        call { addSchoolToclass(name, "高中(中专)", size, "1-4-1", schoolId, year) }.data as String

    /** A school whose class "一班" (2010) someone else made and [members] more people sit in. */
    private fun othersClass(members: Int = 0, name: String = "一班"): Pair<String, String> {
        // The creator is a second account. If 第一中学 already exists it is reused, so two calls put
        // both classes in the same school.
        signIn(backend, "13900000000")
        val schoolId = backend.records.schools.values.find { it["schoolName"] == "第一中学" }?.get("schoolId") as String?
            ?: newSchool("第一中学")
        val classId = newClass(schoolId, name)
        // Each extra member is a new user (phones 13900000010, 13900000011, …) seated in the
        // class. With members = 5 the row shows 6/50: the creator plus five.
        repeat(members) {
            val user = backend.records.newUser("1390000001$it", "127.0.0.1")
            backend.records.takeSeat(classId, (user["userId"] as Number).toInt(), 2)
        }
        // Signing back in matters, because every screen opened next must act as me and not as the
        // creator.
        me = signIn(backend)
        return schoolId to classId
    }

    /**
     * Stores a real-name record for me with the given authStatus. The join tests trace three
     * cases: with no record the authentication prompt appears, 1 gives the under-review toast, and
     * 2 lets the join go through.
     */
    private fun realName(status: Int) {
        backend.records.auths[me.userId] = linkedMapOf("authStatus" to status, "userId" to me.userId.toString(), "userName" to "张三")
    }

    /**
     * Waits until the screen has started an activity and returns that intent. nextStartedActivity
     * removes it from the queue, so consecutive calls return successive launches in order.
     */
    private fun nextActivity(from: Activity): Intent {
        var next: Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity.also { next = it } != null }
        return next ?: throw AssertionError("no activity started")
    }

    /**
     * True once a view showing the text is in the window, false if the wait runs out.
     */
    private fun Activity.shows(text: String) = idleUntil { window.decorView.findText(text) != null }

    private fun Activity.tap(text: String) {
        // Fails with the text as the message, instead of a null pointer, when nothing on screen
        // shows it.
        assertTrue(text, shows(text))
        window.decorView.findText(text)!!.performClick()
    }

    /** Turns the picker's first wheel to [label] and confirms. */
    private fun Activity.pick(label: String) {
        // The picker appears only after the tap that opens it, so its wheel is waited for.
        assertTrue(idleUntil { window.decorView.findViewById<View>(R.id.options1)?.isShown == true })
        val wheel = window.decorView.requireViewById<NumberPicker>(R.id.options1)
        // The label's index among the displayed values becomes the wheel's value. For an absent
        // label indexOf gives -1, and the assertion fails before the value is set.
        wheel.value = wheel.displayedValues.indexOf(label).also { assertTrue(label, it >= 0) }
        var picker = wheel as View
        // Climbs from the wheel to the nearest ancestor holding the confirm button, so the click
        // reaches the picker now on screen.
        while (picker.findViewById<View>(R.id.tv_sure) == null) picker = picker.parent as View
        picker.requireViewById<View>(R.id.tv_sure).performClick()
    }

    /** Taps the view showing [text] in the pop-up window on screen. */
    private fun popupTap(text: String) {
        // Only the pop-up window Robolectric saw last is searched.
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        assertTrue(text, idleUntil { app.latestPopupWindow?.contentView?.findText(text) != null })
        var view = app.latestPopupWindow.contentView.findText(text)!!
        // The text view itself may have no listener, so the click goes to its nearest ancestor
        // that has one.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Lets the half second pass in which a list ignores a second tap on the same row. */
    private fun afterTapPause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun RecyclerView.rows(): Int {
        // Waits for an adapter before counting; the !! fails if none was ever set.
        idleUntil { adapter != null }
        return adapter!!.itemCount
    }

    private fun RecyclerView.rowWith(text: String): View {
        assertTrue(text, idleUntil { findText(text) != null })
        var row = findText(text)!!
        // Climbs to the list's direct child, which is the whole row, so buttons inside it such as
        // tv_into and tv_walk can be looked up.
        while (row.parent != this) row = row.parent as View
        return row
    }

    private fun mainTab(): Pair<MainActivity, ClassListFragment> {
        val main = open(MainActivity::class.java).get()
        // The class-list tab attaches after the main screen is set up. single() fails if there is
        // none or more than one.
        idleUntil { main.supportFragmentManager.fragments.any { it is ClassListFragment } }
        return main to main.supportFragmentManager.fragments.filterIsInstance<ClassListFragment>().single()
    }

    @Test
    fun myClassesAreListedBySchoolAndOpen() {
        // One school with one class of my own, so the home tab shows a single school row holding
        // that class.
        val schoolId = newSchool("实验中学")
        val classId = newClass(schoolId, "高三(2)班")
        val (main, home) = mainTab()
        val school = home.binding.recyclerView.rowWith("实验中学")
        assertNotNull(school.findText("高三(2)班"))
        // With a class of my own, the browsing-history block stays hidden.
        assertEquals(View.GONE, home.binding.llBrowsingHistory.visibility)
        school.requireViewById<View>(R.id.tv_into).performClick()
        val open = nextActivity(main)
        assertEquals(ClassHomeActivity::class.java.name, open.component!!.className)
        assertEquals(classId, open.getStringExtra("CLASS_ID"))
        // The default of true means this check passes only if the extra is really set to false.
        assertFalse(open.getBooleanExtra("isWalk", true))
        // Both buttons sit in the same school row. This second launch is the one the next
        // nextActivity call returns.
        school.requireViewById<View>(R.id.tv_into_school).performClick()
        val campus = nextActivity(main)
        assertEquals(SchoolAllClassActivity::class.java.name, campus.component!!.className)
        assertEquals(schoolId, campus.getStringExtra("schoolId"))
    }

    @Test
    fun searchSchoolsFromHomeKeepsHistory() {
        // Two names contain 实验 and one does not, so the first search finds two rows.
        newSchool("实验中学")
        newSchool("实验小学")
        val other = newSchool("第一中学")
        val (main, home) = mainTab()
        // Tapping search while the field is still empty only shows the prompt and starts nothing.
        home.binding.tvSearch.performClick()
        assertTrue(main.shows("请先输入学校名称"))
        home.binding.etSearch.setText("实验")
        home.binding.tvSearch.performClick()
        val search = nextActivity(main)
        assertEquals("实验", search.getStringExtra("SEARCH_KEY"))
        // The intent the home tab sent is used to open the result screen by hand.
        val result = open(SchoolSearchResultActivity::class.java, search)
        val list = result.get().binding.recyclerView
        idleUntil { list.rows() == 2 }
        assertEquals(2, list.rows())
        result.get().binding.etSearch.setText("第一")
        // A new search made on the result screen through the keyboard's search action.
        result.get().binding.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        list.rowWith("第一中学").performClick()
        val school = nextActivity(result.get())
        assertEquals(SchoolAllClassActivity::class.java.name, school.component!!.className)
        assertEquals(other, school.getStringExtra("schoolId"))
        // History is read after pause. It holds both keys, comma-joined in the order they were
        // searched.
        result.pause()
        assertEquals("实验,第一", SPUtil.get<String>("SEARCH_HISTORY_SCHOOL"))
    }

    @Test
    fun noSchoolFoundOffersToCreateOne() {
        // The extras mimic a school search from the home tab for a name no school has.
        val search = Intent().putExtra("SEARCH_TYPE", 0).putExtra("SEARCH_KEY", "无此学校").putExtra("home_search", true)
        val result = open(SchoolSearchResultActivity::class.java, search).get()
        idleUntil { result.binding.ivCreatSchool.visibility == View.GONE }
        assertEquals(View.GONE, result.binding.ivCreatSchool.visibility)
        // authStatus 2 is stored before the create entry is tapped; the tap then opens the school
        // form.
        realName(2)
        result.window.decorView.requireViewById<View>(R.id.ll_creat_school).performClick()
        assertEquals(SchoolCreateActivity::class.java.name, nextActivity(result).component!!.className)
    }

    @Test
    fun schoolClassesFilterByYearAndName() {
        // The school ends with three classes, all made by the second account: 一班 of 2010, and 二班
        // and 三班 of 2012.
        val (schoolId, _) = othersClass()
        signIn(backend, "13900000000")
        newClass(schoolId, "二班", "2012")
        newClass(schoolId, "三班", "2012")
        me = signIn(backend)
        val intent = Intent().putExtra("schoolId", schoolId).putExtra("schoolName", "第一中学")
        val school = open(SchoolAllClassActivity::class.java, intent).get()
        val list = school.binding.recyclerView
        idleUntil { list.rows() == 3 }
        assertEquals(3, list.rows())
        assertEquals("第一中学", school.binding.tvSchoolName.text.toString())
        school.binding.tvYear.performClick()
        // Picking 2012年 leaves the two 2012 classes. The name search then narrows the list to 三班.
        school.pick("2012年")
        idleUntil { list.rows() == 2 }
        assertEquals("入学年份：2012年", school.binding.tvYear2.text.toString())
        school.binding.etSearch.setText("三")
        school.binding.tvSearch.performClick()
        idleUntil { list.rows() == 1 }
        // The row shows name, seats taken out of size, and year. The one seat of 50 is the
        // creator's.
        assertNotNull(list.rowWith("三班(1/50）2012"))
    }

    @Test
    fun createSchoolThenItsClassList() {
        realName(2)
        val create = open(SchoolCreateActivity::class.java).get()
        val b = create.binding
        // The toasts show the order of checks: first the name, then, once name, alias and address
        // are filled, the grades field.
        assertEquals("请输入学校名", toastAfter { b.tvSure.performClick() })
        b.etName.setText("新华中学")
        b.etOtherName.setText("新华")
        b.etAddress.setText("长安街1号")
        assertEquals("请选择学校学级", toastAfter { b.tvSure.performClick() })
        b.tvLocation.performClick()
        // Only the first wheel is turned. The text starts with 北京市- and the other parts keep the
        // picker's defaults.
        create.pick("北京市")
        assertTrue(b.tvLocation.text.startsWith("北京市-"))
        b.tvType.performClick()
        create.pick("初中")
        assertEquals("初中", b.tvType.text.toString())
        b.tvClassGrades.performClick()
        create.pick("2008年")
        b.tvSure.performClick()
        val done = nextActivity(create)
        assertEquals(SchoolCreateSuccessActivity::class.java.name, done.component!!.className)
        // single() holds because the form made the only school in this test.
        val school = backend.records.schools.values.single()
        assertEquals("新华", school["schoolAlias"])
        // The location is stored as the exact text the field shows.
        assertEquals(b.tvLocation.text.toString(), school["schoolLocationId"])
        assertEquals("长安街1号", school["detailedAddress"])
        assertEquals("初中", school["typeName"])
        // The success screen is opened with the intent the form started.
        val success = open(SchoolCreateSuccessActivity::class.java, done).get()
        success.binding.tvSure.performClick()
        val classes = shadowOf(success).nextStartedActivity
        assertEquals(ClassListActivity::class.java.name, classes.component!!.className)
        // The grades picked on the form come through as YEAR, together with the new school's id.
        assertEquals("2008年", classes.getStringExtra("YEAR"))
        assertEquals(school["schoolId"], classes.getStringExtra("SCHOOL_ID"))
    }

    @Test
    fun schoolNameTakenIsRefused() {
        // The same name exists before the form is filled. No real-name record is stored in this
        // test.
        newSchool("新华中学")
        val create = open(SchoolCreateActivity::class.java).get()
        create.binding.etName.setText("新华中学")
        create.binding.tvClassGrades.performClick()
        create.pick("2008年")
        // Only name and grades are filled, which is enough to reach the duplicate check.
        assertEquals("该学校已存在", toastAfter { create.binding.tvSure.performClick() })
        assertEquals(1, backend.records.schools.size)
        // Nothing new is stored, and the form stays open for another name.
        assertFalse(create.isFinishing)
    }

    @Test
    fun realNameGateThenCreateSchool() {
        val search = open(SchoolSearchActivity::class.java).get()
        // With no real-name record, the add button brings up the prompt. Its 去认证 button opens
        // authentication with formType 0.
        search.binding.ivAdd.performClick()
        search.tap("去认证")
        val auth = nextActivity(search)
        assertEquals(AuthenticationActivity::class.java.name, auth.component!!.className)
        assertEquals(0, auth.getIntExtra("formType", -1))
        sendEvent(0, "toCreatShool")   // what AuthenticationActivity sends once the real name is in
        // The search screen, still listening, answers the event by opening the school form.
        assertEquals(SchoolCreateActivity::class.java.name, nextActivity(search).component!!.className)
    }

    @Test
    fun joinSmallClassSeatsAtOnceLargeOneWaits() {
        // Both calls reuse 第一中学. 一班 holds only its creator; 二班 holds its creator and five members,
        // so the rows read 1/50 and 6/50.
        val (schoolId, small) = othersClass()
        val (_, large) = othersClass(members = 5, name = "二班")
        val school = open(SchoolAllClassActivity::class.java,
            Intent().putExtra("schoolId", schoolId).putExtra("schoolName", "第一中学")).get()
        val list = school.binding.recyclerView
        list.rowWith("一班(1/50）2010").requireViewById<View>(R.id.tv_into).performClick()
        // With no real-name record, the join is refused with a dialog.
        assertTrue(school.shows("您还未进行实名认证，暂时无法加入班级\n请先去进行实名认证"))
        school.tap("返回")
        // Each later tap on the same row waits out the list's half-second guard, or it would be
        // ignored.
        afterTapPause()
        realName(1)
        assertEquals("实名信息审核中，请稍后", toastAfter { list.rowWith("一班(1/50）2010").requireViewById<View>(R.id.tv_into).performClick() })
        afterTapPause()
        realName(2)
        // With status 2 the join to 一班 is immediate, and the row turns to 2/50 labelled 进班.
        assertEquals("加入班级成功", toastAfter { list.rowWith("一班(1/50）2010").requireViewById<View>(R.id.tv_into).performClick() })
        assertNotNull(list.rowWith("一班(2/50）2010").findText("进班"))
        // The second seat record of 一班 is mine; the first is the creator's.
        assertEquals(me.userId.toString(), backend.records.seats.filter { it["classId"] == small }[1]["userId"])
        // The same tap on 二班 gives an application instead of a seat.
        assertEquals("申请已提交，请等待班级管理员审核",
            toastAfter { list.rowWith("二班(6/50）2010").requireViewById<View>(R.id.tv_into).performClick() })
        assertTrue(idleUntil { list.rowWith("二班(6/50）2010").findText("审核中") != null })
        val application = backend.records.applications.last()
        assertEquals(large, application["classId"])
        // The application records the class and seatSts 2, and no seat in 二班 is mine.
        assertEquals(2, application["seatSts"])
        assertTrue(backend.records.seats.none { it["classId"] == large && it["userId"] == me.userId.toString() })
    }

    @Test
    fun joinRefusedWhenTheClassIsFull() {
        realName(2)
        val (schoolId, _) = othersClass()
        signIn(backend, "13900000000")
        // Size 1 means the creator fills the only seat, so the row reads 满班(1/1）.
        val full = newClass(schoolId, "满班", size = "1")
        me = signIn(backend)
        // The year list for 2010年, which is newClass's default year.
        val classes = open(ClassListActivity::class.java, Intent().putExtra("YEAR", "2010年")
            .putExtra("SCHOOL_ID", schoolId).putExtra("SCHOOL_NAME", "第一中学")).get()
        val row = classes.binding.included.recyclerView.rowWith("满班(1/1）")
        assertEquals("班级座位已满", toastAfter { row.requireViewById<View>(R.id.tv_into).performClick() })
        // A full class is refused outright, and no application is recorded.
        assertTrue(backend.records.applications.none { it["classId"] == full })
    }

    @Test
    fun joinGoesOnOnceTheRealNameIsIn() {
        val (_, classId) = othersClass()
        // SEARCH_TYPE 1 searches classes. Its rows show name and seats without the year.
        val search = open(SchoolSearchResultActivity::class.java,
            Intent().putExtra("SEARCH_TYPE", 1).putExtra("SEARCH_KEY", "一班")).get()
        search.binding.recyclerView.rowWith("一班(1/50)").requireViewById<View>(R.id.tv_into).performClick()
        search.tap("去认证")
        val auth = nextActivity(search)
        assertEquals(AuthenticationActivity::class.java.name, auth.component!!.className)
        // The authentication screen gets formType 2, and the class row comes along as
        // ClassListData.
        assertEquals(2, auth.getIntExtra("formType", -1))
        // The record goes in before the event, so the join that follows passes the real-name
        // check.
        realName(2)
        sendEvent(auth.getSerializableExtra("ClassListData")!!, "toAddClass")   // as AuthenticationActivity does for formType 2
        val open = nextActivity(search)
        assertEquals(ClassHomeActivity::class.java.name, open.component!!.className)
        assertEquals(classId, open.getStringExtra("CLASS_ID"))
        // The joined class is also saved as CLASS_ID in preferences, and the search screen
        // finishes behind the class home.
        assertEquals(classId, SPUtil.get<String>("CLASS_ID"))
        assertTrue(search.isFinishing)
        assertTrue(backend.records.seats.any { it["classId"] == classId && it["userId"] == me.userId.toString() })
    }

    @Test
    fun visitAClassAsGuest() {
        val (schoolId, classId) = othersClass()
        val school = open(SchoolAllClassActivity::class.java,
            Intent().putExtra("schoolId", schoolId).putExtra("schoolName", "第一中学")).get()
        // tv_walk, not tv_into, and it works with no real-name record and no seat.
        school.binding.recyclerView.rowWith("一班(1/50）2010").requireViewById<View>(R.id.tv_walk).performClick()
        val visit = nextActivity(school)
        assertEquals(ClassHomeActivity::class.java.name, visit.component!!.className)
        assertEquals(classId, visit.getStringExtra("CLASS_ID"))
        // The default of false means only an explicit true passes.
        assertTrue(visit.getBooleanExtra("isWalk", false))
    }

    @Test
    fun yearClassesAndClassmateSearch() {
        // 一班 is in 2010 and 二班 in 2011, so the 2010年 list shows one row.
        val (schoolId, classId) = othersClass()
        signIn(backend, "13900000000")
        newClass(schoolId, "二班", "2011")
        me = signIn(backend)
        // A classmate seated in 一班, found later by the nickname 李雷.
        val classmate = backend.records.newUser("13900000020", "127.0.0.1").apply { put("nickName", "李雷") }
        backend.records.takeSeat(classId, (classmate["userId"] as Number).toInt(), 2)
        val intent = Intent().putExtra("YEAR", "2010年").putExtra("SCHOOL_ID", schoolId).putExtra("SCHOOL_NAME", "第一中学")
        val outsider = open(ClassListActivity::class.java, intent).get()
        val list = outsider.binding.included.recyclerView
        idleUntil { list.rows() == 1 }
        assertEquals(1, list.rows())
        assertEquals(View.GONE, outsider.binding.llSearchStudent.visibility)
        realName(2)
        newClass(schoolId, "三班")
        val member = open(ClassListActivity::class.java, intent).get()
        idleUntil { member.binding.llSearchStudent.visibility == View.VISIBLE }
        member.binding.etSearch.setText("李雷")
        member.binding.tvSearch.performClick()
        val rows = member.binding.included.recyclerView
        idleUntil { rows.rows() == 1 }
        // Only 一班 has 李雷. Its count of 2/50 is the creator plus the classmate.
        assertNotNull(rows.rowWith("一班(2/50）"))
    }

    @Test
    fun createClassAfterTheChecks() {
        val schoolId = newSchool("第一中学")
        realName(2)
        // An empty year of a school with no classes. ivAdd hands the school id to the class form.
        val year = open(ClassListActivity::class.java,
            Intent().putExtra("YEAR", "2015年").putExtra("SCHOOL_ID", schoolId).putExtra("SCHOOL_NAME", "第一中学")).get()
        year.binding.ivAdd.performClick()
        val intent = nextActivity(year)
        assertEquals(schoolId, intent.getStringExtra("SCHOOL_ID"))
        val create = open(ClassCreateActivity::class.java, intent).get()
        val b = create.binding
        // Each tap of tvSure names the first empty field, in the order name, type, grades, size,
        // layout. The form is filled one field per round.
        assertEquals("请输入班级名称", toastAfter { b.tvSure.performClick() })
        b.etName.setText("高一(5)班")
        assertEquals("请选择班级类型", toastAfter { b.tvSure.performClick() })
        b.tvClassType.performClick()
        create.pick("高中(中专)")
        assertEquals("请选择学级", toastAfter { b.tvSure.performClick() })
        b.tvClassGrades.performClick()
        create.pick("2015年")
        assertEquals("请选择班级人数", toastAfter { b.tvSure.performClick() })
        b.tvNumber.performClick()
        create.pick("60人")
        assertEquals("请选择布局", toastAfter { b.tvSure.performClick() })
        b.tvClassWeight.performClick()
        create.pick("2-4-2")
        // On success the form sends the user back to the main screen.
        assertEquals("创建成功", toastAfter { b.tvSure.performClick() })
        assertEquals(MainActivity::class.java.name, nextActivity(create).component!!.className)
        val made = backend.records.classes.values.single()
        // The backend keeps the picked size as the number 60 and the grades as 2015, without the 年
        // suffix.
        assertEquals(listOf("高一(5)班", "高中(中专)", 60, "2-4-2", "2015"),
            listOf(made["className"], made["classGrades"], made["gradeNum"], made["classLayouts"], made["boundarys"]))
        val seats = backend.records.seats.filter { it["classId"] == made["classId"] }
        // Creating the class makes all 60 seats at once.
        assertEquals(60, seats.size)
        // The first seat is the creator's, with seatSts 3 and status 0.
        assertEquals(listOf(me.userId.toString(), 3, 0), listOf(seats[0]["userId"], seats[0]["seatSts"], seats[0]["status"]))
    }

    @Test
    fun schoolDirectoryFiltersByTypeAndPlace() {
        val schoolId = newSchool("第一中学")
        val other = newSchool("第二中学", "天津市-市辖区-和平区")
        newSchool("实验小学")
        // Two schools are turned into 初中 directly in the records; the third stays as created.
        listOf(schoolId, other).forEach { backend.records.schools.getValue(it).apply { put("schoolTypeId", "2"); put("typeName", "初中") } }
        val directory = open(SchoolListActivity::class.java).get()
        val list = directory.binding.included.recyclerView
        idleUntil { list.rows() == 3 }
        assertEquals(3, list.rows())
        directory.binding.tvType.performClick()
        popupTap("初中")
        idleUntil { list.rows() == 2 }
        assertEquals("初中", directory.binding.tvType.text.toString())
        directory.binding.tvLocation.performClick()
        // Confirming the location pop-up as it opens picks 东城区. Only 第一中学 is both 初中 and in that
        // district.
        popupTap(directory.getString(R.string.placeholder_ok))
        idleUntil { list.rows() == 1 }
        assertEquals("东城区", directory.binding.tvLocation.text.toString())
        // Tapping a school asks for a year before the year list opens.
        list.rowWith("第一中学").performClick()
        directory.pick("2010年")
        val classes = nextActivity(directory)
        assertEquals(ClassListActivity::class.java.name, classes.component!!.className)
        assertEquals("2010年", classes.getStringExtra("YEAR"))
        assertEquals(schoolId, classes.getStringExtra("SCHOOL_ID"))
    }

    @Test
    fun searchWithHistoryForSchoolsOrClasses() {
        // History is seeded as the comma-joined string the screens read and write.
        SPUtil["SEARCH_HISTORY_SCHOOL"] = "实验,新华"
        val search = open(SchoolSearchActivity::class.java)
        val page = search.get()
        assertTrue(page.shows("新华"))
        // The chip is the text's parent, which holds its own delete button.
        val chip = page.window.decorView.findText("新华")!!.parent as View
        chip.requireViewById<View>(R.id.tv_delete).performClick()
        // Pausing writes the history back, so the deletion can be read from preferences.
        search.pause()
        assertEquals("实验", SPUtil.get<String>("SEARCH_HISTORY_SCHOOL"))
        search.resume()
        // Tapping the remaining chip fills in the key, and the search button then starts a school
        // search.
        page.tap("实验")
        page.tap(page.getString(R.string.placeholder_search))
        val result = nextActivity(page)
        assertEquals(0, result.getIntExtra("SEARCH_TYPE", -1))
        assertEquals("实验", result.getStringExtra("SEARCH_KEY"))
        // othersClass runs only now, after the school search, to give the class search one match.
        val (_, _) = othersClass()
        val classes = open(SchoolSearchResultActivity::class.java,
            Intent().putExtra("SEARCH_TYPE", 1).putExtra("SEARCH_KEY", "一班")).get()
        val row = classes.binding.recyclerView.rowWith("一班(1/50)")
        assertEquals("第一中学", row.requireViewById<TextView>(R.id.tv_name).text.toString())
        // A class search leaves the class history absent or empty.
        assertNull(SPUtil.get<String>("SEARCH_HISTORY_CLASS")?.takeIf { it.isNotEmpty() })
    }
}
