/*
 * Robolectric tests that drive the school forum, its notices, the sign-in calendar, the lottery
 * page and the prize list against an in-process backend. Each test seeds `backend.records`
 * directly, signs a user in, launches an activity with string extras and taps views. It then waits
 * with `idleUntil` and checks both the visible text and the records the backend kept. Helpers seed
 * posts and prizes, act as other accounts over HTTP, and climb from a text to the view that takes
 * its tap. Other helpers poll for the next dialog or started activity. A fresh backend is started
 * before each test and stopped after it, so records never carry over between tests.
 */
package xyl.yoa.app.forum

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import backend.Row
import backend.now
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import xyl.yoa.app.R
import xyl.yoa.app.ui.activity.mine.MineCarListActivity
import xyl.yoa.app.api.api.UserBean
import xyl.yoa.app.ui.MainActivity
import xyl.yoa.app.ui.activity.classes.AddFriendActivity
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.xmpp.ChatDatabaseManager3
import xyl.yoa.app.findText
import xyl.yoa.app.idleFor
import xyl.yoa.app.befriend
import xyl.yoa.app.idleUntil
import xyl.yoa.app.signIn
import xyl.yoa.app.startBackend
import xyl.yoa.app.stopBackend
import xyl.yoa.app.visibleTexts
import xyl.yoa.app.toastAfter
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter
import xyl.yoa.app.zjpbase.bean.SystemBbsListBean
import xyl.yoa.app.zjpbase.ui.main.AgentwebActivity
import xyl.yoa.app.zjpbase.ui.main.adapter.FragmentViewPagerAdapter
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.ForumManagementActivity
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.ForumMessageActivity
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PersonnelInformationActivity
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PostDetailsActivity
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PostReportActivity
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PreviewPostActivity
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PublishPostActivity
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.ReceivedCommentsActivity
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.ReceivedLikesCollectActivity
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.SchoolForumActivity
import xyl.yoa.app.zjpbase.ui.main.tab5.MyPrizeActivity
import xyl.yoa.app.zjpbase.ui.main.tab5.SignInActivityNewNew
import xyl.yoa.app.zjpbase.widget.richeditor.richeditor1.RichEditor
import xyl.yoa.app.zjpbase.widget.richeditor.richeditor1.RichUtils

/**
 * Jobs 89-100: the school forum, its notices, the sign-in calendar, the lottery and prizes. Schools, classes and seats
 * are the school area's records: only the keys the forum reads are seeded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ForumJobsTest {
    /**
     * Assigned in `setUp`; reading it before then throws `UninitializedPropertyAccessException`.
     */
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        // A new backend per test, so every test starts from the backend's own seed data plus
        // whatever that test adds.
        backend = startBackend()
    }

    @After
    fun tearDown() = stopBackend(backend)

    /**
     * Returns the existing row for the phone or creates one. Calling it twice with the same phone
     * yields the same user, which lets a test name an author several times without duplicating
     * them.
     */
    private fun user(phone: String) = backend.records.userByPhone(phone) ?: backend.records.newUser(phone, "127.0.0.1")

    /** A post by [author] in school [schoolId], as publishing one leaves it. */
    private fun post(author: Row, schoolId: String, title: String, typeCode: String = "1"): String {
        // The new key is the largest numeric key plus one; with keys "1" and "2" present the post
        // gets "3". The map must hold at least one post, or `maxOf` throws, and every key must
        // parse as an Int.
        val id = (backend.records.bbsPosts.keys.maxOf { it.toInt() } + 1).toString()
        // The type must already exist among the seeded `bbsTypes`, or `first` throws
        // `NoSuchElementException`; its name and logo are copied onto the post.
        val type = backend.records.bbsTypes.first { it["typeCode"] == typeCode }
        // `userId` is stored as a String although the user row holds an Int, so assertions on
        // posts compare against `userId.toString()`. `viewCount` starts at 0, which the details
        // test relies on when it expects 1 after one opening.
        backend.records.bbsPosts[id] = linkedMapOf(
            "id" to id, "title" to title, "content" to "<p>$title</p>", "typeCode" to typeCode, "typeName" to type["typeName"],
            "typeLogo" to type["typeLogo"], "createName" to author["nickName"], "createImg" to "", "createTime" to now(),
            "schoolId" to schoolId, "userId" to author["userId"].toString(), "viewCount" to 0
        )
        return id
    }

    /** What [phone]'s user does elsewhere (another phone): a JSON POST to the backend with their token. */
    private fun postAs(phone: String, path: String, json: String) {
        // A new token is issued on every call, so the request acts as that account without
        // touching the session signed in on the device.
        val token = backend.records.newToken(user(phone)["userId"] as Int)
        val request = Request.Builder().url(backend.restUrl + path).header("Authorization", token)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        // The call runs synchronously on the test thread, and the body is read and closed before
        // the check.
        val answer = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        // The raw answer is passed as the assertion message, so a failing call shows what the
        // backend returned.
        assertTrue(answer, answer.contains("\"code\":200"))
    }

    /**
     * Binds the shared `befriend` helper to this test's backend.
     */
    private fun befriend(a: Int, b: Int) = befriend(backend, a, b)

    /** Taps the view in [dialog] showing [text] (or the nearest ancestor that takes taps). */
    private fun click(dialog: Dialog, text: String) {
        // Fails with the searched text as the message if the dialog never shows it.
        assertTrue(text, idleUntil { dialog.window!!.decorView.findText(text) != null })
        var view: View = dialog.window!!.decorView.findText(text)!!
        // Climbs parents until one has a click listener. If none does, the climb reaches a parent
        // that is not a View and the cast throws.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** The dialog opened after [previous], once it shows. */
    private fun nextDialog(previous: Dialog?): Dialog {
        // The identity check against `previous` skips a dialog still showing from an earlier step;
        // with `previous` null, any showing dialog qualifies. The wait's result is not checked, so
        // `dialog()` then returns the latest dialog either way.
        idleUntil { ShadowDialog.getLatestDialog().let { it != null && it !== previous && it.isShowing } }
        return dialog()
    }

    /**
     * Formats the date `daysAgo` days before now, at 86,400,000 ms per day, in the default time
     * zone. For example, 6 gives the date six days back, matching the oldest cell of the week
     * strip. The `L` keeps the product in Long.
     */
    private fun day(daysAgo: Int): String = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - daysAgo * 86_400_000L))

    /** The signed-in user's account, made [days] ago with [coins] coins. */
    private fun account(user: UserBean, days: Int, coins: String): Row = backend.records.users[user.userId]!!.apply {
        put("createTime", day(days) + " 08:00:00")
        put("gameWellet", coins)
    }

    private fun <T : Activity> launch(type: Class<T>, vararg extras: Pair<String, String>): T {
        // Every extra is a String; activities reading other extra types would not see these
        // values.
        val intent = Intent(ApplicationProvider.getApplicationContext(), type)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        // `setup()` takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Collects the texts under the activity's decor view, so text shown in separate dialog windows
     * is not included.
     */
    private fun texts(activity: Activity) = visibleTexts(activity.window.decorView)

    /**
     * Returns `idleUntil`'s outcome, so callers can assert on it or ignore it.
     */
    private fun showsText(activity: Activity, text: String) = idleUntil { texts(activity).contains(text) }

    /** Taps the view showing [text] (or the nearest ancestor that takes taps). */
    private fun click(activity: Activity, text: String) {
        assertTrue(text, showsText(activity, text))
        var view: View = activity.window.decorView.findText(text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * Throws a NullPointerException when the id is not in the layout, so a missing view fails at
     * the lookup rather than later.
     */
    private fun <V : View> Activity.view(id: Int): V = findViewById(id)!!

    private fun nextActivity(from: Activity): Intent? {
        var next: Intent? = null
        // `nextStartedActivity` removes the intent it returns from the shadow's queue, so each
        // started activity is handed out once. The result is null if nothing starts before the
        // wait ends.
        idleUntil { shadowOf(from).nextStartedActivity.also { next = it } != null }
        return next
    }

    /** A second's pause, as a user takes between taps (throttled buttons take one tap a second). */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The latest dialog Robolectric saw, which may already be dismissed; `!!` throws if no dialog
     * was ever shown.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()!!

    /** The rows of the pager's current page (its RecyclerView rvData). */
    private fun pageRows(activity: Activity, pager: Int): RecyclerView {
        val viewPager = activity.view<ViewPager>(pager)
        // Asks the adapter for the fragment at the current position and reads that fragment's
        // view; `requireView` throws if the fragment has no view yet.
        val page = (viewPager.adapter as FragmentViewPagerAdapter).getItem(viewPager.currentItem)
        return page.requireView().findViewById<RecyclerView>(R.id.rvData)!!
    }

    /** The post titles on the pager's current page, once it has some. */
    private fun pageTitles(activity: Activity, pager: Int): List<String> {
        // Waits for the pager adapter first, because `pageRows` casts and reads it. A page that
        // stays empty never satisfies the wait.
        idleUntil { activity.findViewById<ViewPager>(pager)?.adapter != null && titles(pageRows(activity, pager)).isNotEmpty() }
        return titles(pageRows(activity, pager))
    }

    /**
     * Reads the adapter's data list rather than the drawn rows, so titles of rows scrolled out of
     * view are still counted.
     */
    @Suppress("UNCHECKED_CAST")
    private fun titles(rows: RecyclerView) = (rows.adapter as BaseRecyclerAdapter<SystemBbsListBean, *>).datas.map { it.title }

    /** The row of [rows] showing [title]. */
    private fun row(rows: RecyclerView, title: String): View {
        // Only rows currently laid out are searched, and `first` throws when none shows the title.
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findText(title) != null }
    }

    /**
     * Expects the seeded post with key "1" first, then this school's posts newest first. The post
     * from school 8 must not appear. Opening the forum must record a visit, a like from a row must
     * reach the backend, and choosing a type tab must narrow the list.
     */
    @Test
    fun browseSchoolForumByTypeAndLikeAPost() {
        val me = signIn(backend)
        // Only the school keys the forum reads are seeded.
        backend.records.schools["7"] = linkedMapOf("schoolId" to "7", "schoolName" to "第一中学")
        val author = user("13800000009")
        val hike = post(author, "7", "周末去爬山", "1")
        post(author, "7", "期末复习资料", "2")
        // Belongs to another school, so its absence below shows the list is filtered by the
        // `schoolId` extra.
        post(author, "8", "别校的帖子", "1")
        val forum = launch(SchoolForumActivity::class.java, "schoolId" to "7", "schoolName" to "第一中学")
        assertTrue(showsText(forum, "欢迎来到校友论坛"))
        assertEquals(listOf("欢迎来到校友论坛", "期末复习资料", "周末去爬山"), pageTitles(forum, R.id.tabViewPager))
        // The visit is stored under the signed-in user's id with snake_case keys, as the first
        // entry of that user's visit list.
        assertEquals(mapOf("school_id" to "7", "school_name" to "第一中学"), backend.records.forumVisits[me.userId]!![0])

        // The like control inside the row is tapped directly, without opening the post.
        row(pageRows(forum, R.id.tabViewPager), "周末去爬山").findViewById<View>(R.id.tvLike)!!.performClick()
        idleUntil { me.userId in backend.records.bbsLikes[hike].orEmpty() }
        assertTrue(me.userId in backend.records.bbsLikes[hike].orEmpty())

        click(forum, "学习交流")
        // After choosing the tab, only type "2" posts remain besides the seeded post, which stays
        // at the top.
        idleUntil { titles(pageRows(forum, R.id.tabViewPager)) == listOf("欢迎来到校友论坛", "期末复习资料") }
        assertEquals(listOf("欢迎来到校友论坛", "期末复习资料"), titles(pageRows(forum, R.id.tabViewPager)))
    }

    @Test
    fun forumWithoutAPinnedPostListsItsPosts() {
        signIn(backend)
        val author = user("13800000009")
        post(author, "7", "周末去爬山", "1")
        post(author, "7", "期末复习资料", "2")
        // Removing key "1" after seeding keeps the new ids at "2" and "3" and leaves the list with
        // only the test's posts.
        backend.records.bbsPosts.remove("1")
        val forum = launch(SchoolForumActivity::class.java, "schoolId" to "7", "schoolName" to "第一中学")
        assertEquals(listOf("期末复习资料", "周末去爬山"), pageTitles(forum, R.id.tabViewPager))
    }

    @Test
    fun searchKeepsPostsWithTheWords() {
        signIn(backend)
        val author = user("13800000009")
        post(author, "7", "周末去爬山")
        post(author, "7", "失物：一把伞")
        val forum = launch(SchoolForumActivity::class.java, "schoolId" to "7", "schoolName" to "第一中学")
        // Three titles: the seeded post plus the two added here.
        assertEquals(3, pageTitles(forum, R.id.tabViewPager).size)
        forum.view<EditText>(R.id.etSearchConten).setText("爬山")
        forum.view<View>(R.id.tvSearch).performClick()
        idleUntil { titles(pageRows(forum, R.id.tabViewPager)).size == 2 }
        // The search keeps posts whose title holds the words; the seeded post stays on top.
        assertEquals(listOf("欢迎来到校友论坛", "周末去爬山"), titles(pageRows(forum, R.id.tabViewPager)))
    }

    @Test
    fun filterSortsByLikes() {
        signIn(backend)
        val author = user("13800000009")
        val liked = post(author, "7", "周末去爬山")
        post(author, "7", "期末复习资料")
        // One like on the older post. Without sorting it sits last, since newer posts come first.
        backend.records.bbsLikes[liked] = mutableSetOf(author["userId"] as Int)
        val forum = launch(SchoolForumActivity::class.java, "schoolId" to "7", "schoolName" to "第一中学")
        assertEquals(listOf("欢迎来到校友论坛", "期末复习资料", "周末去爬山"), pageTitles(forum, R.id.tabViewPager))
        forum.view<View>(R.id.tv_right_title).performClick()
        click(forum, "最多点赞")
        // The list is checked only after the back press that follows choosing the sort.
        forum.onBackPressedDispatcher.onBackPressed()
        // Index 1 is the first place below the seeded post, where the liked post should move.
        idleUntil { pageTitles(forum, R.id.tabViewPager)[1] == "周末去爬山" }
        assertEquals(listOf("欢迎来到校友论坛", "周末去爬山", "期末复习资料"), pageTitles(forum, R.id.tabViewPager))
    }

    @Test
    fun publishPostChecksTitleBodyAndType() {
        val me = signIn(backend)
        val publish = launch(PublishPostActivity::class.java, "schoolId" to "7")
        val send = publish.view<View>(R.id.tv_right_title)
        // The send checks run in a fixed order: title, then body, then type. Each empty field
        // stops the send with its own toast.
        assertEquals("请输入标题", toastAfter { send.performClick() })
        publish.view<EditText>(R.id.etTitle).setText("社团招新")
        assertEquals("请输入正文内容", toastAfter { send.performClick() })
        publish.view<EditText>(R.id.rich_Editor).setText("周五下午 3 点 & 体育馆")
        assertEquals("请选择类型", toastAfter { send.performClick() })
        publish.view<View>(R.id.ivAddType).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Confirming the type dialog without choosing takes its preselected type, whose name then
        // labels the add-type view.
        dialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals("校园生活", publish.view<TextView>(R.id.ivAddType).text.toString())
        send.performClick()
        // A successful send finishes the screen, which is the signal that the post was stored.
        idleUntil { publish.isFinishing }
        val post = backend.records.bbsPosts.values.last()
        assertEquals("社团招新", post["title"])
        // The body is saved as HTML, so it is decoded before comparing; the `&` must survive the
        // round trip.
        assertEquals("周五下午 3 点 & 体育馆", android.text.Html.fromHtml(post["content"] as String, 0).toString())
        assertEquals(me.userId.toString(), post["userId"])
        assertEquals("7", post["schoolId"])
    }

    /** [count] new photos picked in the album that [openAlbum] opens. */
    private fun pickPictures(activity: Activity, count: Int, openAlbum: () -> Unit) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        // Sets the picture library's last-click time far in the past, so its double-click guard
        // lets the album open even right after another tap. Half of `Long.MIN_VALUE` keeps the
        // current time minus this value from overflowing a Long.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        openAlbum()
        var picker: ShadowActivity.IntentForResult? = null
        // Robolectric does not run the picker; the test waits for the started-for-result intent
        // and answers it itself.
        idleUntil { shadowOf(activity).nextStartedActivityForResult.also { picker = it } != null }
        val photos = (1..count).map { n ->
            val photo = File(app.cacheDir, "photo$n.jpg")
            // Writes a real 32 by 32 JPEG so the screen has an actual file to upload from
            // `realPath`.
            ImageIO.write(BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "jpg", photo)
            LocalMedia().apply { path = "content://media/external/images/media/$n"; realPath = photo.path }
        }
        // Hands the made-up media list back as the picker's OK result, through the same result
        // packing the library uses.
        shadowOf(activity).receiveResult(picker!!.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(photos)))
    }

    /** Pictures picked through the editor's 添加图片 → 相册. */
    private fun pickIntoPost(publish: Activity, count: Int) = pickPictures(publish, count) {
        publish.view<View>(R.id.ivAddImage).performClick()
        // The album entry sits in the dialog opened by the add-image button, so the dialog must
        // already be the latest one.
        dialog().findViewById<View>(R.id.tvPhoto)!!.performClick()
    }

    @Test
    fun picturesGoIntoTheBodyUpToNine() {
        signIn(backend)
        val publish = launch(PublishPostActivity::class.java, "schoolId" to "7")
        val editor = publish.view<RichEditor>(R.id.rich_Editor)
        pickIntoPost(publish, 2)
        // Waits until both images have been uploaded and inserted into the editor's HTML.
        idleUntil { RichUtils.returnImageUrlsFromHtml(editor.html).size == 2 }
        val urls = RichUtils.returnImageUrlsFromHtml(editor.html)
        // Every inserted image must point at the backend's `files/` path, and its last path
        // segment must be a key in the backend's file records.
        assertTrue(urls.toString(), urls.all { it.startsWith(backend.url + "files/") && backend.records.files[it.substringAfterLast('/')] != null })

        // Fills the body with nine copies of one image to reach the limit without uploading nine
        // files.
        editor.html = (1..9).joinToString("") { "<img src=\"${urls[0]}\" alt=\"dachshund\">" }
        // At nine images a further pick is refused with a toast, and the count stays at nine.
        assertEquals("最多添加9张照片~", toastAfter { pickIntoPost(publish, 1) })
        assertEquals(9, RichUtils.returnImageUrlsFromHtml(editor.html).size)
    }

    @Test
    fun previewShowsThePostAndPublishesIt() {
        signIn(backend)
        val publish = launch(PublishPostActivity::class.java, "schoolId" to "7")
        publish.view<EditText>(R.id.etTitle).setText("社团招新")
        publish.view<EditText>(R.id.rich_Editor).setText("周五见")
        publish.view<View>(R.id.ivAddType).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        publish.view<View>(R.id.tvPreview).performClick()
        // The preview is opened with extras carried in the intent, not through shared state.
        val intent = nextActivity(publish)!!
        assertEquals(PreviewPostActivity::class.java.name, intent.component!!.className)
        // Robolectric only records the started intent, so the preview is built here from that same
        // intent.
        val preview = Robolectric.buildActivity(PreviewPostActivity::class.java, intent).setup().get()
        assertTrue(showsText(preview, "社团招新"))
        assertTrue(texts(preview).containsAll(listOf("周五见", "校园生活")))
        preview.view<View>(R.id.tv_right_title).performClick()
        idleUntil { preview.isFinishing }
        assertEquals("社团招新", backend.records.bbsPosts.values.last()["title"])
        // Publishing from the preview also finishes the publish screen that opened it.
        assertTrue(publish.isFinishing)
    }

    @Test
    fun readPostThenLikeAndFavouriteIt() {
        val me = signIn(backend)
        val id = post(user("13800000009"), "7", "周末去爬山")
        val details = launch(PostDetailsActivity::class.java, "id" to id)
        assertTrue(showsText(details, "周末去爬山"))
        // Opening the details once raises the view count from the seeded 0 to 1.
        assertEquals(1, backend.records.bbsPosts[id]!!["viewCount"])
        details.view<View>(R.id.tvLike).performClick()
        // Each tap waits for the counter text before the next tap, so the second like tap is not
        // fired while the first request is still pending.
        idleUntil { details.view<TextView>(R.id.tvLike).text.toString() == "1" }
        details.view<View>(R.id.tvCollect).performClick()
        idleUntil { details.view<TextView>(R.id.tvCollect).text.toString() == "1" }
        assertEquals(setOf(me.userId), backend.records.bbsLikes[id])
        assertEquals(setOf(me.userId), backend.records.bbsFavorites[id])
        // A second like tap removes the like rather than adding a duplicate, and the counter
        // returns to "0".
        details.view<View>(R.id.tvLike).performClick()
        idleUntil { backend.records.bbsLikes[id]!!.isEmpty() }
        idleUntil { details.view<TextView>(R.id.tvLike).text.toString() == "0" }
        assertEquals("0", details.view<TextView>(R.id.tvLike).text.toString())
    }

    @Test
    fun aPostWithoutATypeColourOpens() {
        signIn(backend)
        val id = post(user("13800000009"), "7", "周末去爬山")
        // An empty type logo must not stop the details screen from rendering.
        backend.records.bbsPosts[id]!!["typeLogo"] = ""
        val details = launch(PostDetailsActivity::class.java, "id" to id)
        assertTrue(showsText(details, "发布时间：" + backend.records.bbsPosts[id]!!["createTime"]))
    }

    @Test
    fun aDeletedPostShowsWhyItCannotBeRead() {
        signIn(backend)
        // Key "99" is never created in these tests, so the details request finds no post.
        val details = launch(PostDetailsActivity::class.java, "id" to "99")
        assertTrue(showsText(details, "帖子不存在"))
    }

    @Test
    fun anExpiredSessionSignsOut() {
        val me = signIn(backend)
        val id = post(user("13800000009"), "7", "周末去爬山")
        // The token is dropped on the backend only, so the device still sends it and receives a
        // failed-session answer.
        backend.records.tokens.remove(me.token)
        assertEquals("登录已失效，请重新登录", toastAfter { launch(PostDetailsActivity::class.java, "id" to id) })
        // After that answer, the stored user is cleared, leaving no one signed in.
        assertEquals(null, UserManager.get())
    }

    @Test
    fun commentWithAMentionThenReplyToIt() {
        val me = signIn(backend)
        val author = user("13800000009")
        val friend = user("13800000010")
        // The mention picker lists friends, so the friend must be linked first.
        befriend(me.userId, friend["userId"] as Int)
        val id = post(author, "7", "周末去爬山")
        val details = launch(PostDetailsActivity::class.java, "id" to id)
        assertTrue(showsText(details, "周末去爬山"))
        details.view<View>(R.id.tvComment).performClick()
        val comment = nextDialog(null)
        comment.findViewById<View>(R.id.ivSelectPerson)!!.performClick()
        // The friend's nickname is looked up in the dialog's window, which `texts` on the activity
        // would not see.
        click(comment, friend["nickName"].toString())
        // `append`, not `setText`, so whatever the field holds after picking the friend stays in
        // front of the typed words.
        comment.findViewById<EditText>(R.id.etComment)!!.append("一起去")
        comment.findViewById<View>(R.id.tvSend)!!.performClick()
        assertTrue(showsText(details, "评论（1）"))
        val saved = backend.records.bbsComments.single()
        assertTrue(saved["content"].toString(), saved["content"].toString().contains("一起去"))
        // The post author and the mentioned friend each get exactly one forum message, with
        // different message types.
        assertEquals("TYPE_1", backend.records.bbsMessages[author["userId"]]!!.single()["messageType"])
        assertEquals("TYPE_3", backend.records.bbsMessages[friend["userId"]]!!.single()["messageType"])

        click(details, "回复")
        // Passing the comment dialog makes the wait skip it and return only the newly shown reply
        // dialog.
        val reply = nextDialog(comment)
        reply.findViewById<EditText>(R.id.etComment)!!.setText("几点出发？")
        reply.findViewById<View>(R.id.tvSend)!!.performClick()
        assertTrue(showsText(details, "几点出发？"))
        // The reply is stored as a child of the first comment through `parentId`.
        assertEquals(saved["id"], backend.records.bbsComments.last()["parentId"])
        assertEquals(me.userId.toString(), backend.records.bbsComments.last()["userId"])
    }

    @Test
    fun shareLinkOrToAFriendWhileWeChatIsRefused() {
        val me = signIn(backend)
        val friend = user("13800000010")
        befriend(me.userId, friend["userId"] as Int)
        val id = post(user("13800000009"), "7", "周末去爬山")
        val details = launch(PostDetailsActivity::class.java, "id" to id)
        assertTrue(showsText(details, "周末去爬山"))
        // every choice closes the share dialog, so it is opened again (past the button's one-second guard)
        var share: Dialog? = null
        fun reopen(): Dialog {
            // 1100 ms clears the share button's one-second guard with a small margin.
            idleFor(1100)
            details.view<View>(R.id.ivShare).performClick()
            return nextDialog(share).also { share = it }
        }
        // Clears earlier toasts, so the null check below sees only what the share option did.
        ShadowToast.reset()
        reopen().findViewById<View>(R.id.llWeChat)!!.performClick()
        idleFor(300)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        // The link option copies a URL carrying the signed-in user's token and says so in a toast.
        assertEquals("已复制链接", toastAfter { reopen().findViewById<View>(R.id.llLink)!!.performClick() })
        val clipboard = details.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://share.example/share.html?token=" + me.token, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Sharing with no friend selected is refused with a toast.
        assertEquals("请选择人员", toastAfter { reopen().findViewById<View>(R.id.tvShare)!!.performClick() })
        click(reopen(), friend["nickName"].toString())
        // `share` is the dialog `reopen` just returned, in which the friend was selected.
        share!!.findViewById<View>(R.id.tvShare)!!.performClick()
        // The shared post is read back from the local chat store as a message from the signed-in
        // user to the friend.
        val sent = ChatDatabaseManager3.getInstance(details).getChatMessages(me.userId.toString(), friend["userId"].toString(), 1)
        assertEquals("10", sent.single().messageType)
        assertTrue(sent.single().message.contains("周末去爬山"))
        reopen().findViewById<View>(R.id.tvReport)!!.performClick()
        val report = nextActivity(details)!!
        assertEquals(PostReportActivity::class.java.name, report.component!!.className)
        assertEquals(id, report.getStringExtra("bbsId"))
    }

    @Test
    fun reportPostNeedsAReason() {
        val me = signIn(backend)
        val id = post(user("13800000009"), "7", "周末去爬山")
        val details = launch(PostDetailsActivity::class.java, "id" to id)
        // The details screen is opened before the report, so it is the screen visible once the
        // report finishes.
        showsText(details, "周末去爬山")
        val report = launch(PostReportActivity::class.java, "bbsId" to id)
        // Sending with no reason picked is refused with a toast.
        assertEquals("请选择举报原因", toastAfter { report.view<View>(R.id.tv_right_title).performClick() })
        report.view<View>(R.id.llReason).performClick()
        click(report, "涉嫌诈骗")
        assertEquals("涉嫌诈骗", report.view<TextView>(R.id.tvReason).text.toString())
        report.view<EditText>(R.id.etContent).setText("冒充老师收费")
        // The send button takes one tap a second, and the refused tap above was less than a second
        // ago.
        pause()
        report.view<View>(R.id.tv_right_title).performClick()
        idleUntil { report.isFinishing }
        val filed = backend.records.bbsReports.single()
        // One report holds the post id, the reporter's id, the chosen reason and the typed text.
        assertEquals(listOf(id, me.userId, "涉嫌诈骗", "冒充老师收费"), listOf(filed["bbsId"], filed["userId"], filed["reason"], filed["content"]))
        // The acknowledgement is looked for in the details screen, under its decor view.
        assertTrue(showsText(details, "感谢您的反馈，我们了解后第一时间回复您！"))
    }

    @Test
    fun reportWithPicturesUploadsThemFirst() {
        signIn(backend)
        val id = post(user("13800000009"), "7", "周末去爬山")
        val report = launch(PostReportActivity::class.java, "bbsId" to id)
        report.view<View>(R.id.llReason).performClick()
        click(report, "虚假不实")
        pickPictures(report, 2) { click(report, "上传图片") }
        // The counter shows the picked images against the limit of nine.
        assertTrue(showsText(report, "图片（2/9）"))
        report.view<View>(R.id.tv_right_title).performClick()
        idleUntil { backend.records.bbsReports.isNotEmpty() }
        // Images are stored as one comma-joined string of uploaded URLs.
        val images = (backend.records.bbsReports.single()["images"] as String).split(',')
        assertEquals(2, images.size)
        assertTrue(images.all { backend.records.files[it.substringAfterLast('/')] != null })
    }

    @Test
    fun authorPageListsTheirPostsAndClass() {
        signIn(backend)
        val author = user("13800000009")
        backend.records.classes["3"] = linkedMapOf("classId" to "3", "className" to "高三(2)班", "schoolId" to "7")
        // A seat links the author to class 3 in school 7; the author page reads the class name
        // through it.
        backend.records.seats += linkedMapOf<String, Any?>("classId" to "3", "schoolId" to "7", "userId" to author["userId"].toString(), "seatSts" to 3)
        post(author, "7", "周末去爬山")
        // Another user's post in the same school, which the author page must leave out.
        post(user("13800000010"), "7", "别人的帖子")
        val page = launch(
            PersonnelInformationActivity::class.java, "schoolId" to "7", "userId" to author["userId"].toString(),
            "userName" to author["nickName"].toString(), "userImg" to "", "typeCode" to "1"
        )
        assertTrue(showsText(page, "班级：高三(2)班"))
        // Waits for the list to fill, so that an empty list at first does not make the check pass
        // too soon.
        idleUntil { titles(page.view(R.id.rvData)).isNotEmpty() }
        assertEquals(listOf("周末去爬山"), titles(page.view(R.id.rvData)))
    }

    @Test
    fun followTheAuthorOrAskToBeFriends() {
        val me = signIn(backend)
        val author = user("13800000009")
        val page = launch(
            PersonnelInformationActivity::class.java, "schoolId" to "7", "userId" to author["userId"].toString(),
            "userName" to author["nickName"].toString(), "userImg" to "", "typeCode" to "1"
        )
        click(page, "关注")
        // Following swaps the button's label to its undo form.
        assertTrue(showsText(page, "取消关注"))
        // The follow record stores the follower as `userId` and the followed author as `friendId`.
        assertTrue(backend.records.follows.any { it["userId"] == me.userId && it["friendId"] == author["userId"] })
        page.view<View>(R.id.tvAddFriends).performClick()
        val add = nextActivity(page)!!
        assertEquals(AddFriendActivity::class.java.name, add.component!!.className)
        // The add-friend screen receives the author's id under the `USER_ID` extra.
        assertEquals(author["userId"].toString(), add.getStringExtra("USER_ID"))
    }

    @Test
    fun myPostsFavouritesLikesAndDeletingPosts() {
        val me = signIn(backend)
        val mine = post(backend.records.users[me.userId]!!, "7", "我的帖子")
        val other = post(user("13800000009"), "7", "别人的帖子")
        // Marks the other user's post as a favourite of the signed-in user, so it appears only on
        // the favourites tab.
        backend.records.bbsFavorites[other] = mutableSetOf(me.userId)
        val manage = launch(ForumManagementActivity::class.java)
        assertEquals(listOf("我的帖子"), pageTitles(manage, R.id.view_pager))
        click(manage, "我收藏的")
        idleUntil { titles(pageRows(manage, R.id.view_pager)) == listOf("别人的帖子") }
        assertEquals(listOf("别人的帖子"), titles(pageRows(manage, R.id.view_pager)))

        click(manage, "我发布的")
        manage.view<View>(R.id.iv_delete).performClick()
        // Deleting with nothing selected is refused with a toast.
        assertEquals("请选择帖子", toastAfter { click(manage, "删除") })
        click(manage, "全选")
        click(manage, "删除")
        // Select-all covers only the user's own posts on the current tab, so the favourited post
        // must survive.
        idleUntil { backend.records.bbsPosts[mine] == null }
        assertEquals(null, backend.records.bbsPosts[mine])
        assertTrue(idleUntil { titles(pageRows(manage, R.id.view_pager)).isEmpty() })
        assertNotNull(backend.records.bbsPosts[other])
    }

    @Test
    fun likesAndCommentsOnMyPostReachMe() {
        // Signing in as the author first creates the author's row, so the post can carry their id.
        val author = signIn(backend, "13800000009")
        val id = post(backend.records.users[author.userId]!!, "7", "周末去爬山")
        // Signing in again switches the device to the fan; the author's row remains.
        val fan = signIn(backend, "13800000001")
        val details = launch(PostDetailsActivity::class.java, "id" to id)
        showsText(details, "周末去爬山")
        details.view<View>(R.id.tvLike).performClick()
        // The like creates a forum message for the author, and the test waits for it before
        // switching accounts.
        idleUntil { backend.records.bbsMessages[author.userId] != null }

        // Signing back in as the author makes the notices screen show the author's messages.
        signIn(backend, "13800000009")
        val messages = launch(ForumMessageActivity::class.java)
        assertTrue(showsText(messages, "有人点赞了您的帖子"))
        // With likes only, the comment entry shows its empty state.
        assertTrue(texts(messages).contains("暂无评论消息"))
        messages.view<View>(R.id.llLike).performClick()
        val likes = nextActivity(messages)!!
        assertEquals(ReceivedLikesCollectActivity::class.java.name, likes.component!!.className)
        val list = Robolectric.buildActivity(ReceivedLikesCollectActivity::class.java, likes).setup().get()
        assertTrue(showsText(list, fan.nickName))
        assertTrue(texts(list).contains("周末去爬山"))
        // Opening the received-likes list marks the author's message as read, stored as the string
        // "1".
        assertEquals("1", backend.records.bbsMessages[author.userId]!!.single()["msgRead"])
    }

    @Test
    fun deleteMyComment() {
        signIn(backend)
        val id = post(user("13800000009"), "7", "周末去爬山")
        // Comments made from two accounts over HTTP, as if from other phones.
        postAs("13800000001", "system/bbs/addComments", """{"bbsId":"$id","content":"我也去"}""")
        postAs("13800000009", "system/bbs/addComments", """{"bbsId":"$id","content":"欢迎"}""")
        val details = launch(PostDetailsActivity::class.java, "id" to id)
        assertTrue(showsText(details, "我也去"))
        assertTrue(texts(details).contains("评论（2）"))
        // The test expects a single delete control for the two comments. Deleting through it must
        // leave only the post author's comment.
        assertEquals(1, texts(details).count { it == "删除" })
        click(details, "删除")
        // Deletion waits for a confirmation step before the comment is removed.
        click(details, "确定")
        idleUntil { backend.records.bbsComments.size == 1 }
        assertTrue(showsText(details, "评论（1）"))
        assertFalse(texts(details).contains("我也去"))
        assertEquals(user("13800000009")["userId"].toString(), backend.records.bbsComments.single()["userId"])
    }

    @Test
    fun commentsOnMyPostListedWithThePost() {
        val author = signIn(backend, "13800000009")
        val id = post(backend.records.users[author.userId]!!, "7", "周末去爬山")
        // A comment from another account gives the author a new comment notice.
        postAs("13800000001", "system/bbs/addComments", """{"bbsId":"$id","content":"带上我"}""")
        val messages = launch(ForumMessageActivity::class.java)
        assertTrue(showsText(messages, "有新的评论消息"))
        messages.view<View>(R.id.llComment).performClick()
        val intent = nextActivity(messages)!!
        assertEquals(ReceivedCommentsActivity::class.java.name, intent.component!!.className)
        val comments = Robolectric.buildActivity(ReceivedCommentsActivity::class.java, intent).setup().get()
        // The received comment is listed under its post's title in brackets, with the commenter
        // and the comment text.
        assertTrue(showsText(comments, "【周末去爬山】"))
        assertTrue(texts(comments).containsAll(listOf(user("13800000001")["nickName"], "评论了我的帖子", "评论内容：带上我")))
        click(comments, "【周末去爬山】")
        val opened = nextActivity(comments)!!
        assertEquals(PostDetailsActivity::class.java.name, opened.component!!.className)
        // Tapping the title opens the post's details with its id as the `id` extra.
        assertEquals(id, opened.getStringExtra("id"))
    }

    @Test
    fun replyToACommentFromTheNotices() {
        val author = signIn(backend, "13800000009")
        val id = post(backend.records.users[author.userId]!!, "7", "周末去爬山")
        postAs("13800000001", "system/bbs/addComments", """{"bbsId":"$id","content":"带上我"}""")
        // The received-comments screen is opened straight from an intent carrying `msgState`.
        val comments = launch(ReceivedCommentsActivity::class.java, "msgState" to "11")
        click(comments, "回复")
        val reply = nextDialog(null)
        reply.findViewById<EditText>(R.id.etComment)!!.setText("好的")
        reply.findViewById<View>(R.id.tvSend)!!.performClick()
        idleUntil { backend.records.bbsComments.size == 2 }
        val answer = backend.records.bbsComments.last()
        // The reply is stored as a child of the first comment and written by the signed-in author.
        assertEquals(listOf("好的", backend.records.bbsComments.first()["id"], author.userId.toString()), listOf(answer["content"], answer["parentId"], answer["userId"]))
        // The commenter receives one message about the reply.
        assertEquals("TYPE_2", backend.records.bbsMessages[user("13800000001")["userId"]]!!.single()["messageType"])
    }

    @Test
    fun signInTodayAndMakeUpADayFromTheWeekStrip() {
        val me = signIn(backend)
        // The account is ten days old, so the strip's oldest day falls after its creation, and it
        // holds 30 coins.
        val account = account(me, 10, "30")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The week strip lives on the tab opened by `rlMine`.
        main.binding.rlMine.performClick()
        val strip = main.view<RecyclerView>(R.id.rvSignIn)
        fun cell(position: Int): View? = strip.findViewHolderForAdapterPosition(position)?.itemView
        // Waits until the last of seven cells is laid out.
        idleUntil { cell(6) != null }
        assertEquals(7, strip.adapter!!.itemCount)
        assertEquals("未签", cell(6)!!.findViewById<TextView>(R.id.tvState)!!.text.toString())
        cell(6)!!.performClick()
        assertTrue(idleUntil { cell(6)?.findText("已签") != null })
        // Cell 6 is today: tapping it stores today's date and nothing else.
        assertEquals(setOf(day(0)), backend.records.signIns[me.userId])

        // Cell 0 is six days back and unsigned, so it shows the make-up marker.
        assertTrue(cell(0)!!.findViewById<View>(R.id.tvBuSign)!!.isShown)
        cell(0)!!.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The make-up dialog shows the seeded 30 coins.
        assertEquals("当前金币数量：30", dialog().findViewById<TextView>(R.id.tvCurrentGoldCoin)!!.text.toString())
        dialog().findViewById<View>(R.id.tvSignInRetroactive)!!.performClick()
        idleUntil { backend.records.signIns[me.userId]!!.size == 2 }
        // The make-up stores the date six days back next to today.
        assertEquals(setOf(day(0), day(6)), backend.records.signIns[me.userId])
        // One make-up costs 10 coins: 30 becomes "20", still stored as a String.
        assertEquals("20", account["gameWellet"])
        assertTrue(idleUntil { cell(0)?.findText("已签") != null })
    }

    /** The calendar cell of the day [daysAgo] days back, on the month page showing. */
    private fun dayCell(activity: Activity, daysAgo: Int): View {
        val date = Calendar.getInstance().apply { add(Calendar.DATE, -daysAgo) }
        // Builds the cell label as month and day, with the month shifted by one because Calendar
        // counts months from zero; 5 March gives "3.5".
        val label = "${date.get(Calendar.MONTH) + 1}.${date.get(Calendar.DAY_OF_MONTH)}"
        val pager = activity.view<ViewPager2>(R.id.view_pager)
        var cell: View? = null
        idleUntil {
            // The first child of a ViewPager2 is its internal RecyclerView; the holder at the
            // current position is the showing month page.
            val grid = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)
                ?.itemView?.findViewById<RecyclerView>(R.id.recyclerViewCalendar)
            // Hidden cells are skipped, so a cell that is not shown but carries the same label
            // cannot match.
            cell = grid?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
                ?.firstOrNull { it.isShown && it.findViewById<TextView>(R.id.tvTime)!!.text.toString() == label }
            cell != null
        }
        return cell!!
    }

    @Test
    fun calendarSignsTodayButAMakeUpNeedsCoins() {
        val me = signIn(backend)
        // Zero coins, so any make-up must fail; the account is 40 days old so that yesterday is
        // after its creation.
        account(me, 40, "0")
        val calendar = launch(SignInActivityNewNew::class.java)
        val now = Calendar.getInstance()
        assertEquals("${now.get(Calendar.YEAR)}年${now.get(Calendar.MONTH) + 1}月", calendar.view<TextView>(R.id.tv_time).text.toString())
        // The signed-day counter starts at "0" before any sign-in.
        idleUntil { calendar.view<TextView>(R.id.tv_day_number).text.toString() == "0" }
        dayCell(calendar, 0).performClick()
        // Signing today raises both counters to 1.
        idleUntil { calendar.view<TextView>(R.id.tv_day_number).text.toString() == "1" }
        assertEquals(setOf(day(0)), backend.records.signIns[me.userId])
        assertEquals("1", calendar.view<TextView>(R.id.tv_number).text.toString())

        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        // When yesterday falls in the previous month, the calendar pages back first and waits out
        // the one-second throttle.
        if (yesterday.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            calendar.view<View>(R.id.ivLeft).performClick()
            pause()
        }
        dayCell(calendar, 1).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // With no coins, the make-up is refused with a toast and stores nothing.
        assertEquals("金币不足，请先充值", toastAfter { dialog().findViewById<View>(R.id.tvSignInRetroactive)!!.performClick() })
        assertEquals(setOf(day(0)), backend.records.signIns[me.userId])
    }

    @Test
    fun lotteryPageOpensMyPrizes() {
        val me = signIn(backend)
        val calendar = launch(SignInActivityNewNew::class.java)
        calendar.view<View>(R.id.tv_lottery).performClick()
        val intent = nextActivity(calendar)!!
        assertEquals(AgentwebActivity::class.java.name, intent.component!!.className)
        val url = backend.url + "files/lottery.html?token=" + me.token
        // The web page gets the user's token as a query parameter of the backend's lottery file.
        assertEquals(url, intent.getStringExtra("webUrl"))
        // The backend's lottery page calls the native bridge's `myPrize`.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(page.contains("jsToNative.myPrize()"))

        val web = Robolectric.buildActivity(AgentwebActivity::class.java, intent).setup().get()
        assertTrue(texts(web).contains("抽奖"))
        // The WebView sits two ViewGroup levels below `ll_web`.
        val webView = ((web.view<ViewGroup>(R.id.ll_web).getChildAt(0) as ViewGroup).getChildAt(0) as WebView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The bridge is read from the WebView under the `jsToNative` name and called by
        // reflection, as the page's script would call it.
        val bridge = shadowOf(webView).getJavascriptInterface("jsToNative")!!
        bridge.javaClass.getMethod("myPrize").invoke(bridge)
        assertEquals(MyPrizeActivity::class.java.name, nextActivity(web)!!.component!!.className)
        // Opening my prizes from the page also finishes the web screen.
        assertTrue(web.isFinishing)
    }

    /**
     * Stores a prize for the owner with blank delivery fields; the extra pairs are put last and
     * override the defaults or add keys such as coins and car details. Redeeming is expected to
     * change `status` from 0 to 1.
     */
    private fun prize(owner: UserBean, id: String, name: String, type: String, status: Int, vararg more: Pair<String, Any>) {
        backend.records.prizes[id] = linkedMapOf<String, Any?>(
            "id" to id, "prizeName" to name, "prizeImage" to "", "prizeType" to type, "status" to status, "company" to "",
            "number" to "", "createdTime" to now(), "address" to "", "name" to "", "phone" to "", "userId" to owner.userId
        ).apply { putAll(more) }
    }

    @Test
    fun redeemCoinsACarAndAPostedPrizeThenTrackDelivery() {
        val me = signIn(backend)
        // A one-day-old account with 5 coins.
        val account = account(me, 1, "5")
        // Redeeming this prize adds 100 coins: 5 becomes "105".
        prize(me, "1", "100金币", "0", 0, "coins" to 100)
        prize(me, "2", "保温杯", "1", 0)
        // Already redeemed, with delivery details, so it appears only on the redeemed tab.
        prize(me, "3", "纪念徽章", "1", 1, "company" to "顺丰速运", "number" to "SF1234567890", "address" to "北京市海淀区")
        prize(me, "4", "小黄蜂一天", "2", 0, "carId" to 1, "vehicleTime" to 1440)
        val prizes = launch(MyPrizeActivity::class.java)
        assertTrue(showsText(prizes, "保温杯"))
        // Captured once; the car row is later looked up again with a fresh `pageRows` call.
        val rows = pageRows(prizes, R.id.viewPage)

        row(rows, "100金币").findText("去使用")!!.performClick()
        dialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        idleUntil { account["gameWellet"] == "105" }
        assertEquals(1, backend.records.prizes["1"]!!["status"])

        // The redeemed coin prize leaves the list; waiting for that lets `row` find the next prize
        // among the refreshed rows.
        idleUntil { !texts(prizes).contains("100金币") }
        row(rows, "保温杯").findText("去使用")!!.performClick()
        // Confirming a posted prize with no address is refused with a toast, and the dialog must
        // be reopened.
        assertEquals("请输入具体收货地址", toastAfter { dialog().findViewById<View>(R.id.tvConfirm)!!.performClick() })
        row(rows, "保温杯").findText("去使用")!!.performClick()
        dialog().findViewById<EditText>(R.id.tvAddress)!!.setText("上海市徐汇区")
        dialog().findViewById<EditText>(R.id.tvUserName)!!.setText("张三")
        dialog().findViewById<EditText>(R.id.tvTel)!!.setText("13800000001")
        dialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        idleUntil { backend.records.prizes["2"]!!["status"] == 1 }
        // The address, name and phone typed in the dialog are stored on the prize.
        assertEquals(listOf("上海市徐汇区", "张三", "13800000001"), listOf("address", "name", "phone").map { backend.records.prizes["2"]!![it] })

        // a car goes to my cars, as one bought in the shop
        assertTrue(showsText(prizes, "小黄蜂一天"))
        row(pageRows(prizes, R.id.viewPage), "小黄蜂一天").findText("去使用")!!.performClick()
        dialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertTrue(idleUntil { backend.records.prizes["4"]!!["status"] == 1 })
        // A redeemed car appears in the user's car list.
        assertTrue(showsText(launch(MineCarListActivity::class.java), "小黄蜂"))

        click(prizes, "已兑换")
        // Waits on the adapter data of the redeemed tab, which is filled after the tab switch.
        idleUntil { titlesOfPrizes(pageRows(prizes, R.id.viewPage)).contains("纪念徽章") }
        row(pageRows(prizes, R.id.viewPage), "纪念徽章").findText("查看物流信息")!!.performClick()
        assertTrue(dialog().findViewById<TextView>(R.id.tvCompany)!!.text.contains("顺丰速运"))
        // Copying puts the tracking number on the clipboard and shows a toast.
        assertEquals("已复制", toastAfter { dialog().findViewById<View>(R.id.tvCopyNumber)!!.performClick() })
        val clipboard = prizes.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("SF1234567890", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /**
     * Like `titles`, but for prize records, reading each prize name from the adapter's data.
     */
    @Suppress("UNCHECKED_CAST")
    private fun titlesOfPrizes(rows: RecyclerView) =
        (rows.adapter as BaseRecyclerAdapter<xyl.yoa.app.zjpbase.bean.SystemRecordRecordListBean, *>).datas.map { it.prizeName }
}
