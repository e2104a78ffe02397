/*
 * Robolectric tests that drive the app's social screens against an in-process backend and check
 * both what the screens show and what lands in the backend's records. Before each test, setUp
 * starts a fresh backend and signs in, which fills backend and me. Each test then seeds rows
 * straight into backend.records with small helpers such as person, follow, apply, post and page.
 * It opens activities with open or by rebuilding the intents the app queued, taps views by text or
 * id, and waits with idleUntil because replies arrive asynchronously. Both @After methods clean up
 * shared state: the backend is stopped and the static camera frame is cleared.
 */
package xyl.yoa.app.social

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Row
import backend.int
import backend.now
import java.time.Duration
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
import androidx.test.core.app.ApplicationProvider
import org.robolectric.annotation.Config
import xyl.yoa.app.R
import xyl.yoa.app.findText
import xyl.yoa.app.befriend
import xyl.yoa.app.idleUntil
import xyl.yoa.app.signIn
import xyl.yoa.app.startBackend
import xyl.yoa.app.stopBackend
import xyl.yoa.app.ui.activity.classes.AddFriendActivity
import xyl.yoa.app.ui.activity.classes.OtherDetailActivity
import xyl.yoa.app.ui.activity.contact.FriendsApplyListActivity
import xyl.yoa.app.ui.activity.mine.LookedMeActivity
import xyl.yoa.app.ui.activity.mine.MineFollowedListActivity
import xyl.yoa.app.ui.activity.mine.MyFollowActivity
import xyl.yoa.app.ui.activity.mine.MyFriendActivity
import xyl.yoa.app.ui.fragment.DynamicsFragment
import xyl.yoa.app.ui.fragment.FriendDynamicsFragment
import xyl.yoa.app.ui.fragment.LookedFragment
import xyl.yoa.app.ui.fragment.MineFragment
import xyl.yoa.app.ui.MainActivity
import xyl.yoa.app.ui.activity.DynamicsMsgActivity
import xyl.yoa.app.ui.activity.classes.UserUpdateDetailActivity
import xyl.yoa.app.ui.activity.classes.WriteClassmateActivity
import xyl.yoa.app.ui.activity.mine.FriendInfoActivity
import xyl.yoa.app.ui.activity.mine.MineQrcodeActivity
import xyl.yoa.app.ui.activity.mine.MineUpdatesActivity
import xyl.yoa.app.ui.activity.mine.MyClassmateRecordActivity
import xyl.yoa.app.ui.activity.mine.MyClassmateStudentActivity
import xyl.yoa.app.ui.activity.mine.ScanActivity
import xyl.yoa.app.zjpbase.ui.main.tab5.dialog.InviteDialog
import xyl.yoa.app.zjpbase.ui.main.tab2.DynamicReleaseActivity
import xyl.yoa.app.ui.activity.school.AuthenticationActivity
import com.lalifa.utils.SPUtil
import xyl.yoa.app.idleFor
import xyl.yoa.app.tapShown
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import org.robolectric.shadows.ShadowDialog
import xyl.yoa.app.ui.fragment.LookedMeFragment
import xyl.yoa.app.visibleTexts
import xyl.yoa.app.toastAfter
import xyl.yoa.app.xmpp.ChatXmppActivity

/** Jobs 64-78: friends, follows, the user card, friend requests, profiles, visits, QR codes, invites, dynamics, yearbook. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SocialJobsTest {
    /**
     * Server for a single test, replaced in setUp and stopped in tearDown, so records never carry
     * over between tests; every seeding helper writes into its records and most assertions read
     * them back.
     */
    private lateinit var backend: Backend
    /**
     * User id of the signed-in account, filled in setUp. Records store ids either as Int or as
     * strings, so assertions compare against me or me.toString() to match each record.
     */
    private var me = 0

    @Before
    fun setUp() {
        // Must run before signIn, which takes the running backend as its argument.
        backend = startBackend()
        // Only the user id of the sign-in result is kept; tests that need the account's nickname
        // or phone read them from the screens or the records.
        me = signIn(backend).userId
    }

    /**
     * Runs after every test, including failed ones, so the backend is stopped even when an
     * assertion throws.
     */
    @After
    fun tearDown() = stopBackend(backend)

    /**
     * Creates a user through records.newUser and then overwrites nickName and sex on the returned
     * map; sex defaults to "1". Returns the userId as an Int so other rows can refer to it. The
     * nickname is what list screens show and what tapInRow searches for.
     */
    private fun person(phone: String, nickName: String, sex: String = "1"): Int =
        backend.records.newUser(phone, "127.0.0.1").apply { put("nickName", nickName); put("sex", sex) }.int("userId")

    /**
     * Binds the backend into the imported three-argument befriend; the call inside resolves to
     * that overload because the argument counts differ.
     */
    private fun befriend(a: Int, b: Int) = befriend(backend, a, b)

    /**
     * Adds a follow row from a to b directly to the records, bypassing the UI; the id is the list
     * size plus one, so the third seeded follow gets id 3.
     */
    private fun follow(a: Int, b: Int) {
        backend.records.follows += linkedMapOf<String, Any?>("id" to backend.records.follows.size + 1, "userId" to a, "friendId" to b, "setTime" to now())
    }

    /**
     * Direction matters: follows(me, x) checks a follow from me to x, and follows(x, me) checks
     * the reverse.
     */
    private fun follows(a: Int, b: Int) = backend.records.follows.any { it.int("userId") == a && it.int("friendId") == b }

    /**
     * Builds an activity of the reified type and runs Robolectric's setup (create, start, resume,
     * visible) before returning it. With no intent, a plain component intent for T is built from
     * the application context. Tests pass their own intent to hand over extras such as USER_ID.
     */
    private inline fun <reified T : Activity> open(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent ?: Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), T::class.java)).setup().get()

    /**
     * Used both in containsAll checks and in failure messages, so a failing assertion shows what
     * the screen actually held.
     */
    private fun Activity.texts() = visibleTexts(window.decorView)

    /**
     * Polls with idleUntil instead of checking once, so text that appears only after a backend
     * reply is still found; the Boolean is returned for the caller to assert.
     */
    private fun Activity.showsText(text: String) = idleUntil { window.decorView.findText(text) != null }

    /**
     * Fails with the list of visible texts when the text never appears; otherwise clicks the exact
     * view that carries the text.
     */
    private fun Activity.tap(text: String) {
        assertTrue("no \"$text\" on screen: ${texts()}", showsText(text))
        window.decorView.findText(text)!!.performClick()
    }

    /**
     * Waits until the view exists and isShown is true, meaning it and all its ancestors are
     * visible, then clicks it; only the activity's own decor view is searched.
     */
    private fun Activity.tapId(id: Int) {
        assertTrue(idleUntil { window.decorView.findViewById<View>(id)?.isShown == true })
        window.decorView.findViewById<View>(id)!!.performClick()
    }

    /** Taps the view [id] in the row of [recycler] that shows [text]. */
    private fun tapInRow(recycler: RecyclerView, text: String, id: Int) {
        // Waits for the row to be bound first; the failure message lists what the recycler shows.
        assertTrue("no row \"$text\": ${visibleTexts(recycler)}", idleUntil { recycler.findText(text) != null })
        // Only attached children are scanned, so the row must be laid out on screen. first takes
        // the topmost matching row. If that row itself has the id it is clicked directly;
        // otherwise its child with that id is clicked, and a missing child fails on the !!.
        val row = (0 until recycler.childCount).map(recycler::getChildAt).first { it.findText(text) != null }
        (if (row.id == id) row else row.findViewById<View>(id)!!).performClick()
    }

    /** The next screen started, past permission requests (Robolectric queues every start of the app). */
    private fun nextActivity(from: Activity): Intent {
        // Holds the most recent poll result across idleUntil iterations so it can be returned
        // afterwards.
        var next: Intent? = null
        assertTrue(idleUntil {
            // Each poll drains the queue of started intents until it finds one that is not a
            // permission request; generateSequence stops at the first null. Skipped permission
            // intents are consumed. Example: a queue of [REQUEST_PERMISSIONS, chat screen] yields
            // the chat intent and leaves the queue empty.
            next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
            next != null
        })
        // The idleUntil assertion above guarantees a non-null value here.
        return next!!
    }

    /**
     * Defaults to the common R.id.recyclerView; the !! fails at once if the layout lacks that id.
     */
    private fun Activity.recycler(id: Int = R.id.recyclerView): RecyclerView = window.decorView.findViewById(id)!!

    /**
     * Three friends and one non-friend are seeded. The list groups friends under section headers
     * by initial, with the Chinese names filed under their pinyin letters, and leaves the
     * non-friend out.
     */
    @Test
    fun friendsAreListedUnderTheirPinyinInitialAndSearched() {
        val zhang = person("13800000011", "张三")
        befriend(me, zhang)
        befriend(me, person("13800000012", "李四"))
        befriend(me, person("13800000013", "Amy"))
        person("13800000014", "王五")
        val screen = open<MyFriendActivity>()
        val list = screen.recycler()
        // Six texts means three headers plus three names; if the non-friend were listed, the count
        // would reach seven or eight.
        assertTrue(idleUntil { visibleTexts(list).size == 6 })
        assertEquals(listOf("A", "Amy", "L", "李四", "Z", "张三"), visibleTexts(list))
        // Typing into the search field filters the list, and the expected result also drops the
        // section headers.
        screen.window.decorView.findViewById<TextView>(R.id.et_search)!!.text = "张"
        assertTrue(idleUntil { visibleTexts(list) == listOf("张三") })
        // Tapping the matching row opens the chat screen with the friend's id passed as a string
        // extra.
        tapInRow(list, "张三", R.id.cl_parent)
        val chat = nextActivity(screen)
        assertEquals(ChatXmppActivity::class.java.name, chat.component!!.className)
        assertEquals(zhang.toString(), chat.getStringExtra("USER_ID"))
    }

    /**
     * Seeds follows from me to both people and one follow back to me. The list marks the one-way
     * follow as 已关注 and the mutual one as 相互关注, and unfollowing asks for confirmation first.
     */
    @Test
    fun followedPeopleAreListedAndUnfollowedAfterConfirming() {
        val zhang = person("13800000011", "张三")
        val li = person("13800000012", "李四")
        follow(me, zhang)
        follow(me, li)
        follow(li, me)
        val screen = open<MyFollowActivity>()
        val list = screen.recycler()
        // containsAll is used because the order of the rows is not part of the check.
        assertTrue(idleUntil { visibleTexts(list).containsAll(listOf("张三", "已关注", "李四", "相互关注")) })
        tapInRow(list, "张三", R.id.tv_unfollow)
        assertTrue(screen.showsText("确定要取消关注吗？"))
        screen.tapId(R.id.tv_sure)
        assertTrue(idleUntil { !visibleTexts(list).contains("张三") })
        // Both checks are needed: the confirmed row's follow is deleted, and the other follow is
        // left in place.
        assertFalse(follows(me, zhang))
        assertTrue(follows(me, li))
    }

    /**
     * Two people follow me. Following one back creates the reverse row and relabels it as mutual;
     * removing the other deletes that person's follow to me after confirmation.
     */
    @Test
    fun followersAreFollowedBackOrRemoved() {
        val zhang = person("13800000011", "张三")
        val li = person("13800000012", "李四")
        follow(zhang, me)
        follow(li, me)
        val screen = open<MineFollowedListActivity>()
        val list = screen.recycler()
        // Follower rows show the id after an ASCII colon, while the user card and profile pages
        // use the full-width colon in "ID：".
        assertTrue(idleUntil { visibleTexts(list).containsAll(listOf("张三", "ID:$zhang", "李四")) })
        tapInRow(list, "张三", R.id.tv_follow_back)
        assertTrue(idleUntil { follows(me, zhang) })
        assertTrue(idleUntil { visibleTexts(list).contains("相互关注") })
        tapInRow(list, "李四", R.id.tv_remove)
        assertTrue(screen.showsText("确定要移除吗？"))
        screen.tapId(R.id.tv_sure)
        assertTrue(idleUntil { !visibleTexts(list).contains("李四") })
        assertFalse(follows(li, me))
        // focusedCount on my user record is expected to be the Int 1 once one of the two followers
        // has been removed.
        assertEquals(1, backend.records.users[me]!!["focusedCount"])
    }

    /**
     * The card opens from an avatar tap. For a friend it shows the full phone, no 加好友 button, and
     * a follow toggle. For a follower who is not a friend it shows the phone masked down to its
     * first three and last four digits, plus a follow-back label and an add-friends button.
     */
    @Test
    fun userCardShowsTheProfileAndFollows() {
        val zhang = person("13800000011", "张三", sex = "0")
        backend.records.users[zhang]!!.apply { put("signature", "你好"); put("birthTime", "2000-03-25") }
        befriend(me, zhang)
        val stranger = person("13800000012", "李四")
        follow(stranger, me)
        val friends = open<MyFriendActivity>()
        tapInRow(friends.recycler(), "张三", R.id.iv_avatar)
        // The card's texts are found under the friends screen's own decor view, so polling that
        // activity is enough.
        assertTrue(friends.showsText("ID：$zhang"))
        // Sex "0" is shown as 男, and the birth date 2000-03-25 is shown as the sign asserted here.
        assertTrue(friends.texts().containsAll(listOf("张三", "你好", "男", "白羊座", "13800000011", "发消息", "关注")))
        assertNull(friends.window.decorView.findText("加好友"))
        friends.tapId(R.id.tv_follow)
        assertTrue(friends.showsText("取消关注"))
        assertTrue(follows(me, zhang))

        // A second screen is opened in the same test; the friends screen from above stays alive
        // and is not used again.
        val fans = open<MineFollowedListActivity>()
        tapInRow(fans.recycler(), "李四", R.id.iv_avatar)
        assertTrue(fans.showsText("ID：$stranger"))
        assertTrue(fans.texts().containsAll(listOf("138****0012", "回关")))
        fans.tapId(R.id.tv_add_friends)
        val add = nextActivity(fans)
        assertEquals(AddFriendActivity::class.java.name, add.component!!.className)
        assertEquals(stranger.toString(), add.getStringExtra("USER_ID"))
    }

    /**
     * Sends a request with a greeting and the two options set. The screen closes with a toast, and
     * the test checks the stored codes and the message added to the recipient's conversation.
     */
    @Test
    fun friendRequestIsSentWithItsGreetingAndPermissions() {
        val zhang = person("13800000011", "张三")
        val screen = open<AddFriendActivity>(Intent().setClassName("xyl.yoa.app", AddFriendActivity::class.java.name).putExtra("USER_ID", zhang.toString()))
        val b = screen.binding
        b.etContent.setText("我是你同学")
        // The counter counts characters: the five-character greeting gives "5/50".
        assertEquals("5/50", b.tvLength.text.toString())
        b.tvOnlyChat.performClick()
        b.swMe.isChecked = true
        // toastAfter runs the block and returns the text of the toast it raised.
        assertEquals("申请成功", toastAfter { b.tvSend.performClick() })
        assertTrue(screen.isFinishing)
        val apply = backend.records.friendApplies.single()
        // The ids compare as Ints and the option fields as strings, matching how the backend
        // stored each one.
        assertEquals(listOf(me, zhang, "我是你同学", "1", "2", "03"), listOf(apply["userId"], apply["friendId"], apply["refuseRemarks"], apply["applyType"], apply["photoNoType"], apply["identityType"]))
        assertEquals("3", backend.records.conversations[zhang]!!.single()["msgState"])
    }

    /**
     * A request to someone who is already a friend is answered with a toast, the screen stays open
     * and no request row is written.
     */
    @Test
    fun requestToAFriendIsRefused() {
        val zhang = person("13800000011", "张三")
        befriend(me, zhang)
        val screen = open<AddFriendActivity>(Intent().setClassName("xyl.yoa.app", AddFriendActivity::class.java.name).putExtra("USER_ID", zhang.toString()))
        assertEquals("你们已经是好友了", toastAfter { screen.binding.tvSend.performClick() })
        assertFalse(screen.isFinishing)
        assertTrue(backend.records.friendApplies.isEmpty())
    }

    /**
     * Seeds an incoming request to me. applyType is "1" for an only-chat request and "0"
     * otherwise, while photoNoType and identityType are fixed; the id is the list size plus one.
     */
    private fun apply(from: Int, greeting: String, onlyChat: Boolean = false) {
        backend.records.friendApplies += linkedMapOf<String, Any?>(
            "id" to backend.records.friendApplies.size + 1, "userId" to from, "friendId" to me, "refuseRemarks" to greeting,
            "applyType" to if (onlyChat) "1" else "0", "photoNoType" to "0", "identityType" to "03", "setTime" to now()
        )
    }

    /**
     * Two requests arrive: accepting the only-chat one creates the friendship and a permission
     * row, and refusing the other only relabels it.
     */
    @Test
    fun friendRequestsAreAcceptedOrRefused() {
        val zhang = person("13800000011", "张三")
        val li = person("13800000012", "李四")
        apply(zhang, "我是张三", onlyChat = true)
        apply(li, "")
        val screen = open<FriendsApplyListActivity>()
        val list = screen.recycler()
        // An empty greeting is shown as 无 after the 留言信息： label.
        assertTrue(idleUntil { visibleTexts(list).containsAll(listOf("张三", "留言信息：我是张三", "李四", "留言信息：无")) })
        tapInRow(list, "张三", R.id.tv_agree)
        // Waits because the accept call is asynchronous; the reverse row is then checked without
        // waiting, since both rows are expected together.
        assertTrue(idleUntil { backend.records.friends.any { it.int("userId") == me && it.int("friendId") == zhang } })
        assertTrue(backend.records.friends.any { it.int("userId") == zhang && it.int("friendId") == me })
        assertTrue(idleUntil { list.findText("已通过") != null })
        tapInRow(list, "李四", R.id.tv_refuse)
        assertTrue(idleUntil { list.findText("已拒绝") != null })
        // Rows keep their seeding order, so "02" belongs to the accepted request and "04" to the
        // refused one.
        assertEquals(listOf("02", "04"), backend.records.friendApplies.map { it["identityType"] })
        assertEquals(1, backend.records.users[me]!!["friendCount"])
        // The permission row stores user ids as strings and the two power fields as Ints. The
        // values 1 and 0 follow the only-chat request that was accepted.
        assertEquals(listOf(zhang.toString(), me.toString(), 1, 0), backend.records.friendPowers.single().let {
            listOf(it["userId"], it["friendUserId"], it["powerUserType"], it["powerPhotoNoType"])
        })
    }

    /**
     * A stranger's view of a profile omits the person's post. After becoming friends, a freshly
     * opened profile lists the post, and the like and comment controls on its row write to the
     * records.
     */
    @Test
    fun profilePageShowsDynamicsOnlyToFriendsAndFollows() {
        val zhang = person("13800000011", "张三")
        // An empty photoImgs gives a post with no pictures; photoStandby is "2".
        backend.records.photos += linkedMapOf<String, Any?>("photoId" to "1", "photoUid" to zhang.toString(), "photoTitle" to "春游", "photoImgs" to "", "photoStandby" to "2", "setTime" to now())
        val intent = Intent().setClassName("xyl.yoa.app", OtherDetailActivity::class.java.name).putExtra("USER_ID", zhang.toString())
        val stranger = open<OtherDetailActivity>(intent)
        assertTrue(stranger.showsText("ID：$zhang"))
        assertTrue(stranger.texts().containsAll(listOf("张三", "138****0011", "关注")))
        assertNull(stranger.window.decorView.findText("春游"))
        stranger.tapId(R.id.tv_follow)
        assertTrue(stranger.showsText("取消关注"))
        assertTrue(follows(me, zhang))
        stranger.tapId(R.id.tv_add_friends)
        assertEquals(AddFriendActivity::class.java.name, nextActivity(stranger).component!!.className)

        // The friendship is added after the first screen loaded, so a new OtherDetailActivity is
        // opened to load again with it.
        befriend(me, zhang)
        val friend = open<OtherDetailActivity>(intent)
        assertTrue(friend.showsText("春游"))
        assertNull(friend.window.decorView.findText("加好友"))
        val posts = friend.recycler()
        tapInRow(posts, "春游", R.id.tv_like)
        assertTrue(idleUntil { backend.records.photoLikes["1"] == setOf(me) })
        // The same pause as in the visits test below, so the comment tap is not taken as a repeat
        // of the like tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        tapInRow(posts, "春游", R.id.tv_comment)
        friend.window.decorView.findViewById<EditText>(R.id.et_barrage)!!.setText("去哪儿了")
        friend.tapId(R.id.tv_send)
        // The stored remark must carry the typed text and remarkFaUser "1".
        assertTrue(idleUntil { backend.records.photoRemarks.any { it["remarksContent"] == "去哪儿了" && it["remarkFaUser"] == "1" } })
    }

    @Test
    fun visitsAreListedBothWaysAndVisitorsFollowed() {
        val zhang = person("13800000011", "张三")
        val li = person("13800000012", "李四")
        open<OtherDetailActivity>(Intent().setClassName("xyl.yoa.app", OtherDetailActivity::class.java.name).putExtra("USER_ID", li.toString()))
        // The wait confirms that opening the profile wrote a browse row.
        assertTrue(idleUntil { backend.records.browses.isNotEmpty() })
        backend.records.browses += linkedMapOf<String, Any?>("browseId" to 9, "userId" to zhang, "friendUserId" to me, "setTime" to now())
        val screen = open<LookedMeActivity>()
        // Both pages are attached at once, so each list can be read without switching tabs.
        val pages = screen.supportFragmentManager.fragments
        val visited = pages.filterIsInstance<LookedFragment>().single().binding.included.recyclerView
        val visitors = pages.filterIsInstance<LookedMeFragment>().single().binding.included.recyclerView
        assertEquals(1, screen.binding.viewPager.currentItem)
        assertTrue(idleUntil { visibleTexts(visited).contains("李四") && visibleTexts(visitors).contains("张三") })
        assertFalse(visibleTexts(visited).contains("张三"))
        (screen.window.decorView.findText("谁看过我")!!.parent as View).performClick()   // a tab of the tab bar
        assertEquals(0, screen.binding.viewPager.currentItem)
        assertEquals("关注成功", toastAfter { tapInRow(visitors, "张三", R.id.tv_follow) })
        assertTrue(follows(me, zhang))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))   // a second tap on the row within 500 ms is dropped
        tapInRow(visitors, "张三", R.id.item_parent)
        val page = nextActivity(screen)
        assertEquals(OtherDetailActivity::class.java.name, page.component!!.className)
        assertEquals(zhang.toString(), page.getStringExtra("USER_ID"))
    }

    /**
     * Opens the main screen, switches to the mine tab, and polls until a MineFragment with a view
     * exists; also captures the fragment during the poll.
     */
    private fun mineTab(): Pair<MainActivity, MineFragment> {
        val main = open<MainActivity>()
        main.binding.rlMine.performClick()
        var mine: MineFragment? = null
        assertTrue(idleUntil { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull().also { mine = it }?.view != null })
        return main to mine!!
    }

    /**
     * The ImageView must hold a BitmapDrawable, or the cast fails.
     */
    private fun qrText(image: ImageView): String = qrText((image.drawable as BitmapDrawable).bitmap)

    /**
     * Copies the ARGB pixels into a luminance source, binarizes them and decodes with ZXing. The
     * PURE_BARCODE hint expects an image holding only an upright code, which a generated image or
     * an exact crop provides. A decode failure throws and fails the test.
     */
    private fun qrText(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    /**
     * Clears the static frame after each test so a frame set by the scanning test cannot reach a
     * later one.
     */
    @After
    fun noCameraFrame() {
        RemoteView.cameraFrame = null
    }

    /**
     * Camera permission is granted up front so the scan screen does not stop at a permission
     * request. A frame with an ordinary URL is ignored. A frame holding the "#xylyoa:" prefix plus
     * a user id opens that user's profile and closes the scanner.
     */
    @Test
    fun scanningAFriendCardOpensTheirProfileToAdd() {
        val zhang = person("13800000011", "张三")
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions("android.permission.CAMERA")
        val (main, mine) = mineTab()
        mine.binding.ivScan.performClick()
        // Robolectric only records started activities, so the scan screen is built from the
        // captured intent.
        val scanning = nextActivity(main)
        assertEquals(ScanActivity::class.java.name, scanning.component!!.className)
        RemoteView.cameraFrame = ScanUtil.buildBitmap("https://example.org/", HmsScan.QRCODE_SCAN_TYPE, 400, 400, HmsBuildBitmapOption.Creator().create())
        val ignored = Robolectric.buildActivity(ScanActivity::class.java, scanning).setup().get()
        // Gives the screen time to read the frame before checking that nothing was started.
        idleFor(300)
        // Drains every intent this instance started; none may target the profile screen, and the
        // screen must still be open.
        assertTrue(generateSequence { shadowOf(ignored).nextStartedActivity }.none { it.component?.className == FriendInfoActivity::class.java.name })
        assertFalse(ignored.isFinishing)
        // Same payload form that the QR-card test decodes from my own card.
        RemoteView.cameraFrame = ScanUtil.buildBitmap("#xylyoa:$zhang", HmsScan.QRCODE_SCAN_TYPE, 400, 400, HmsBuildBitmapOption.Creator().create())
        val scan = Robolectric.buildActivity(ScanActivity::class.java, scanning).setup().get()
        val found = nextActivity(scan)
        assertEquals(FriendInfoActivity::class.java.name, found.component!!.className)
        assertTrue(scan.isFinishing)
        val profile = Robolectric.buildActivity(FriendInfoActivity::class.java, found).setup().get()
        assertTrue(profile.showsText("ID：$zhang"))
        assertTrue(profile.texts().contains("张三"))
        profile.tapId(R.id.tv_add)
        val add = nextActivity(profile)
        assertEquals(AddFriendActivity::class.java.name, add.component!!.className)
        assertEquals(zhang.toString(), add.getStringExtra("USER_ID"))
    }

    /**
     * My card shows my id and the default nickname, its QR image decodes to the prefix plus my id,
     * and saving ends in a toast.
     */
    @Test
    fun myQrCardCarriesMyIdAndIsSaved() {
        val (main, mine) = mineTab()
        mine.binding.ivQrcode.performClick()
        val card = Robolectric.buildActivity(MineQrcodeActivity::class.java, nextActivity(main)).setup().get()
        assertTrue(card.showsText("ID：$me"))
        assertTrue(card.texts().contains("用户0001"))
        assertEquals("#xylyoa:$me", qrText(card.binding.ivQrcode))
        assertEquals("保存成功", toastAfter { card.binding.tvSave.performClick() })
    }

    /**
     * Native graphics give bitmaps drawn from views real pixels, which the crop and decode of the
     * saved picture at the end rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun inviteDialogShowsMyInviteCodeAndItsQrCode() {
        // The invite code is read from my record before the UI opens and must be a String.
        val code = backend.records.users[me]!!["inviteCode"] as String
        val (_, mine) = mineTab()
        mine.binding.tvAddFriend.performClick()
        var dialog: InviteDialog? = null
        // Polls the latest dialog until it is an InviteDialog that is showing, and keeps it in
        // dialog.
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? InviteDialog).also { dialog = it }?.isShowing == true })
        val view = dialog!!.window!!.decorView
        assertEquals("邀请码：$code", view.findViewById<TextView>(R.id.tvInviteNumber)!!.text.toString())
        // The QR code carries the backend URL plus the invite path and code.
        assertEquals(backend.url + "invite?inviteCode=" + code, qrText(view.findViewById(R.id.ivQrCode)!!))
        // WeChat is refused by the share service: the dialog stays
        tapShown(view.findViewById(R.id.ivWeChat)!!)
        idleFor(300)
        assertTrue(dialog!!.isShowing)
        // 保存 puts the picture of the code and its QR code in the album (Robolectric's media provider refuses the type "image/*"
        // that a device takes, so the insert is only recorded and the picture caught)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Granted so saving does not stop at a permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // A null provider under the media authority makes the shadow resolver record inserts
        // itself.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null)
        val album = ByteArrayOutputStream()
        // The first recorded insert is answered with this id-1 URI, so whatever the dialog writes
        // to it lands in album.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), album)
        assertEquals("保存成功", toastAfter { tapShown(view.findViewById(R.id.ivSaveImage)!!) })
        // Exactly one insert is expected, and it must carry the MIME type described above.
        assertEquals("image/*", shadowOf(app.contentResolver).insertStatements.single().contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        val picture = BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size())
        val qr = view.findViewById<View>(R.id.ivQrCode)!!
        // left and top are relative to the QR view's parent, so the crop hits the code only if the
        // saved picture starts at that parent's origin.
        assertEquals(backend.url + "invite?inviteCode=" + code, qrText(Bitmap.createBitmap(picture, qr.left, qr.top, qr.width, qr.height)))
    }

    /**
     * Seeds a post with string ids and no pictures; standby defaults to "2".
     */
    private fun post(id: String, owner: Int, title: String, standby: String = "2") {
        backend.records.photos += linkedMapOf<String, Any?>(
            "photoId" to id, "photoUid" to owner.toString(), "photoTitle" to title, "photoImgs" to "", "photoStandby" to standby, "setTime" to now()
        )
    }

    /**
     * Opens the main screen, switches to the dynamics tab and polls until its fragment has a view.
     */
    private fun dynamicsTab(): Pair<MainActivity, DynamicsFragment> {
        val main = open<MainActivity>()
        main.binding.rlDynamics.performClick()
        var tab: DynamicsFragment? = null
        assertTrue(idleUntil { main.supportFragmentManager.fragments.filterIsInstance<DynamicsFragment>().firstOrNull().also { tab = it }?.view != null })
        return main to tab!!
    }

    /**
     * Of the four posts, the feed shows only mine (standby "2") and the friend's standby "1" post;
     * the stranger's post and the friend's standby "0" post are left out. The test then likes,
     * deletes after confirmation, and opens a row.
     */
    @Test
    fun feedShowsMyAndFriendsPostsToLikeAndDelete() {
        val zhang = person("13800000011", "张三")
        befriend(me, zhang)
        post("1", me, "我的第一条")
        post("2", zhang, "春游", standby = "1")
        post("3", person("13800000012", "李四"), "陌生人的动态")
        post("4", zhang, "只给自己看", standby = "0")
        val (main, tab) = dynamicsTab()
        // The feed is a child fragment of the tab, so it is reached through childFragmentManager.
        val feed = tab.childFragmentManager.fragments.filterIsInstance<FriendDynamicsFragment>().single().binding.included.recyclerView
        assertTrue(idleUntil { visibleTexts(feed).containsAll(listOf("春游", "我的第一条")) })
        assertFalse(visibleTexts(feed).any { it == "陌生人的动态" || it == "只给自己看" })
        tapInRow(feed, "春游", R.id.tv_like)
        assertTrue(idleUntil { backend.records.photoLikes["2"] == setOf(me) })
        // the like reloads the feed: a reload answered after the delete would bring the deleted post back
        assertTrue(idleUntil { (0 until feed.childCount).map(feed::getChildAt).any { it.findText("春游") != null && it.findText("1") != null } })
        tapInRow(feed, "我的第一条", R.id.tv_delete)
        assertTrue(main.showsText("确认删除？"))
        main.tapId(R.id.tv_sure)
        assertTrue(idleUntil { !visibleTexts(feed).contains("我的第一条") })
        // The remaining ids, in insertion order, show that only post "1" was removed.
        assertEquals(listOf("2", "3", "4"), backend.records.photos.map { it["photoId"] })
        tapInRow(feed, "春游", R.id.parent)
        val detail = nextActivity(main)
        assertEquals(UserUpdateDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("2", detail.getStringExtra("photoId"))
    }

    /**
     * One unread comment is seeded for me. The banner counts it, opening the message list clears
     * the entry, and tapping the comment opens post "1".
     */
    @Test
    fun newCommentsBannerLeadsToTheCommentedPost() {
        val zhang = person("13800000011", "张三")
        post("1", me, "我的第一条")
        backend.records.newRemarks[me] = mutableListOf(
            linkedMapOf("replyUserName" to "张三", "replyUserImg" to "", "remarksSts" to "1", "remarksContent" to "真好", "remarkFaUser" to "1",
                "praiseNum" to "0", "remarkUserId" to zhang.toString(), "remarksId" to "1", "setTime" to now())
        )
        val (main, tab) = dynamicsTab()
        // Compared exactly, including the leading space.
        assertTrue(main.showsText(" 1条新消息"))
        tab.binding.llDongtaiNew.performClick()
        val messages = Robolectric.buildActivity(DynamicsMsgActivity::class.java, nextActivity(main)).setup().get()
        assertTrue(messages.showsText("真好"))
        // The entry is removed from the map entirely, so the lookup gives null rather than an
        // empty list.
        assertTrue(idleUntil { backend.records.newRemarks[me] == null })
        tapInRow(messages.recycler(), "真好", R.id.item_parent)
        val detail = nextActivity(messages)
        assertEquals(UserUpdateDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1", detail.getStringExtra("photoId"))
    }

    /**
     * Seeds a page written by writer for me, with ids as strings, most fields empty and state "1".
     */
    private fun page(writer: Int, name: String, sex: String, song: String) {
        backend.records.yearbooks += linkedMapOf<String, Any?>(
            "userId" to writer.toString(), "toId" to me.toString(), "userName" to name, "sex" to sex, "favoriteSong" to song,
            "avatar" to "", "zodiac" to "", "birthday" to "", "phone" to "", "favoriteStar" to "", "biggestDream" to "", "favoriteSport" to "",
            "favoriteColor" to "", "favoriteAnimal" to "", "favoriteFood" to "", "message" to "", "state" to "1", "createdTime" to now(), "updatedTime" to now()
        )
    }

    /**
     * Two pages are seeded. The book starts on page 1 of 2 and toasts at either end. The index
     * screen lists the writers under initial headers, and picking one returns the book to that
     * writer's page.
     */
    @Test
    fun yearbookIsPagedAndAClassmatePickedFromItsIndex() {
        page(person("13800000011", "张三"), "张三", "0", "晴天")
        page(person("13800000012", "Amy"), "Amy", "1", "稻香")
        val book = open<MyClassmateRecordActivity>()
        assertTrue(book.showsText("晴天"))
        // The counter has the form current/total.
        assertTrue(book.texts().containsAll(listOf("张三", "1/2")))
        assertEquals("已经是第一页了", toastAfter { book.binding.tvTopPage.performClick() })
        book.binding.tvNextPage.performClick()
        assertTrue(book.showsText("稻香"))
        assertEquals("已经是最后一页了", toastAfter { book.binding.tvNextPage.performClick() })
        book.binding.ivRight.performClick()
        val index = Robolectric.buildActivity(MyClassmateStudentActivity::class.java, nextActivity(book)).setup().get()
        val list = index.recycler()
        // Same initial-header grouping as the friends list: the Latin name under A, the Chinese
        // name under its pinyin letter.
        assertTrue(visibleTexts(list).toString(), idleUntil { visibleTexts(list) == listOf("A", "Amy", "Z", "张三") })
        tapInRow(list, "张三", R.id.cl_parent)
        // Picking a writer closes the index; the book, still alive, shows the first page again.
        assertTrue(index.isFinishing)
        assertTrue(book.showsText("晴天"))
        assertEquals("1/2", book.binding.tvPageNumBoy.text.toString())
    }

    /**
     * With no pages, the empty view shows and the next-page button answers with the last-page
     * toast.
     */
    @Test
    fun emptyYearbookHasNoNextPage() {
        val book = open<MyClassmateRecordActivity>()
        assertTrue(idleUntil { book.binding.tvEmpty.isShown })
        assertEquals("已经是最后一页了", toastAfter { tapShown(book.binding.tvNextPage) })
    }

    /**
     * Each field is edited through a popup editor with one input and a confirm button. A
     * five-digit phone is refused with a toast. The stored page still carries the phone
     * 13800000001, since the typed one was refused.
     */
    @Test
    fun classmateWritesInTheYearbook() {
        val zhang = person("13800000011", "张三")
        val screen = open<WriteClassmateActivity>(Intent().setClassName("xyl.yoa.app", WriteClassmateActivity::class.java.name).putExtra("toId", zhang.toString()))
        assertTrue(screen.showsText("用户0001"))
        screen.binding.tvEditTel.performClick()
        assertTrue(screen.showsText("电话"))
        screen.window.decorView.findViewById<EditText>(R.id.et_desc)!!.setText("12345")
        assertEquals("请输入正确的手机号", toastAfter { screen.tapId(R.id.tv_sure) })
        screen.binding.tvEdit2.performClick()
        assertTrue(screen.showsText("最爱的歌"))
        screen.window.decorView.findViewById<EditText>(R.id.et_desc)!!.setText("晴天")
        screen.tapId(R.id.tv_sure)
        screen.binding.etContent.setText("毕业快乐")
        // The counter counts characters: four characters give "4/50".
        assertEquals("4/50", screen.binding.tvContentNum.text.toString())
        screen.binding.tvRelease.performClick()
        // Confirms the dialog raised by the release tap.
        screen.tapId(R.id.tv_sure)
        assertTrue(idleUntil { backend.records.yearbooks.isNotEmpty() })
        val page = backend.records.yearbooks.single()
        assertEquals(listOf(me.toString(), zhang.toString(), "用户0001", "晴天", "毕业快乐", "13800000001"),
            listOf(page["userId"], page["toId"], page["userName"], page["favoriteSong"], page["message"], page["phone"]))
    }

    /**
     * Opens the post detail with the photoId string extra.
     */
    private fun detail(photoId: String) =
        open<UserUpdateDetailActivity>(Intent().setClassName("xyl.yoa.app", UserUpdateDetailActivity::class.java.name).putExtra("photoId", photoId))

    /**
     * On someone else's post: an empty comment is refused, then the test adds a comment, a reply,
     * and a reply to the reply. The like count reaches 1, and the follow button toggles both its
     * label and the follow row.
     */
    @Test
    fun postIsCommentedRepliedLikedAndItsAuthorFollowed() {
        val zhang = person("13800000011", "张三")
        post("1", zhang, "春游")
        val screen = detail("1")
        assertTrue(screen.showsText("春游"))
        assertTrue(screen.texts().containsAll(listOf("张三", "评论（0条）")))
        screen.binding.tvComment.performClick()
        assertEquals("内容不能为空", toastAfter { screen.tapId(R.id.tv_send) })
        screen.window.decorView.findViewById<EditText>(R.id.et_barrage)!!.setText("真好看")
        screen.tapId(R.id.tv_send)
        val comments = screen.binding.included.recyclerView
        assertTrue(idleUntil { comments.findText("真好看") != null })
        // The comment adds exactly one unread entry for the post's author, with remarkFaUser "1".
        assertEquals(listOf("1"), backend.records.newRemarks[zhang]!!.map { it["remarkFaUser"] })
        tapInRow(comments, "真好看", R.id.tv_reply)
        screen.window.decorView.findViewById<EditText>(R.id.et_barrage)!!.setText("谢谢")
        screen.tapId(R.id.tv_send)
        assertTrue(idleUntil { comments.findText("谢谢") != null })
        // The reply is stored with parentId "1".
        assertEquals("1", backend.records.photoRemarks.last()["parentId"])
        // Replies sit in a nested list inside the first top-level comment row, so the
        // reply-to-reply is tapped there.
        tapInRow(comments.getChildAt(0).findViewById<RecyclerView>(R.id.rec_child_comment)!!, "谢谢", R.id.tv_reply)
        screen.window.decorView.findViewById<EditText>(R.id.et_barrage)!!.setText("不客气")
        screen.tapId(R.id.tv_send)
        assertTrue(idleUntil { comments.findText("不客气") != null })
        screen.binding.tvLike.performClick()
        assertTrue(idleUntil { screen.binding.tvLike.text.toString() == "1" })
        assertEquals(setOf(me), backend.records.photoLikes["1"])
        screen.binding.tvAdd.performClick()
        assertTrue(idleUntil { screen.binding.tvAdd.text.toString() == "取消关注" })
        assertTrue(follows(me, zhang))
        screen.binding.tvAdd.performClick()
        assertTrue(idleUntil { !follows(me, zhang) })
    }

    /**
     * A friends-only post is refused to a stranger with a toast and shown once the two are
     * friends; a standby "0" post stays refused even to a friend.
     */
    @Test
    fun postsTheirAuthorKeepsFromTheViewerAreRefused() {
        val zhang = person("13800000011", "张三")
        post("1", zhang, "只给好友看", standby = "1")
        post("2", zhang, "只给自己看", standby = "0")
        var screen: UserUpdateDetailActivity? = null
        // The screen is assigned inside the block so the same instance can be checked after the
        // toast.
        assertEquals("动态不存在", toastAfter { screen = detail("1") })
        assertNull(screen!!.window.decorView.findText("只给好友看"))
        befriend(me, zhang)
        assertTrue(detail("1").showsText("只给好友看"))
        assertEquals("动态不存在", toastAfter { detail("2") })
    }

    /**
     * My own comment is deleted from the post detail after confirmation; my own post is then
     * deleted from the list of my posts, which is opened with my id.
     */
    @Test
    fun myCommentIsDeletedAndMyPostFromMyDynamics() {
        post("1", me, "我的动态")
        val screen = detail("1")
        assertTrue(screen.showsText("我的动态"))
        screen.binding.tvComment.performClick()
        screen.window.decorView.findViewById<EditText>(R.id.et_barrage)!!.setText("沙发")
        screen.tapId(R.id.tv_send)
        val comments = screen.binding.included.recyclerView
        tapInRow(comments, "沙发", R.id.tv_delete)
        assertTrue(screen.showsText("确认删除该评论？"))
        screen.tapId(R.id.tv_sure)
        assertTrue(idleUntil { comments.findText("沙发") == null })
        assertTrue(backend.records.photoRemarks.isEmpty())

        val mine = open<MineUpdatesActivity>(Intent().setClassName("xyl.yoa.app", MineUpdatesActivity::class.java.name).putExtra("photoUid", me.toString()))
        val list = mine.binding.included.recyclerView
        tapInRow(list, "我的动态", R.id.tv_delete)
        mine.tapId(R.id.tv_sure)
        assertTrue(idleUntil { list.findText("我的动态") == null })
        assertTrue(backend.records.photos.isEmpty())
    }

    /**
     * Publishing first asks for real-name verification, which leads to the verification screen.
     * Once an auth record exists, it shows the rules, which must be ticked and agreed. The post
     * screen then refuses empty content, stores the post and closes, and the new post shows in the
     * feed.
     */
    @Test
    fun publishingAsksForRealNameThenTheRulesThenPosts() {
        val (main, tab) = dynamicsTab()
        tab.binding.tvPublishUpdates.performClick()
        assertTrue(main.showsText("请先进行实名认证"))
        main.tap("去实名")
        assertEquals(AuthenticationActivity::class.java.name, nextActivity(main).component!!.className)
        // authStatus 2 is the value that lets the second tap through to the rules, as the next
        // assertion shows.
        backend.records.auths[me] = linkedMapOf("authStatus" to 2, "userId" to me.toString(), "userName" to "张三")
        tab.binding.tvPublishUpdates.performClick()
        assertTrue(main.showsText("发布须知"))
        // The tick box comes before the agree button.
        main.tapId(R.id.iv_agree)
        main.tapId(R.id.agree)
        val release = Robolectric.buildActivity(DynamicReleaseActivity::class.java, nextActivity(main)).setup().get()
        // Agreeing saves the flag; the next test sets the same flag beforehand so it can skip the
        // rules.
        assertTrue(SPUtil.getBoolean("IS_AGREE_LAW", false))
        val send = release.findViewById<View>(R.id.tv_right_title)!!
        assertEquals("请输入内容", toastAfter { send.performClick() })
        release.findViewById<EditText>(R.id.et_content)!!.setText("今天天气好")
        release.findViewById<View>(R.id.radioButton2)!!.performClick()
        // Moves the clock past the send button's one-tap-a-second limit, so this tap counts after
        // the earlier empty-content tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))   // the send button takes one tap a second
        send.performClick()
        assertTrue(idleUntil { release.isFinishing })
        // Choosing radioButton2 stores photoStandby "1".
        assertEquals(listOf("今天天气好", "1"), backend.records.photos.single().let { listOf(it["photoTitle"], it["photoStandby"]) })
        val feed = tab.childFragmentManager.fragments.filterIsInstance<FriendDynamicsFragment>().single().binding.included.recyclerView
        assertTrue(idleUntil { feed.findText("今天天气好") != null })
    }

    /**
     * The flag and the auth record are seeded first, so the publish tap goes straight to the post
     * screen. Media permissions for both newer and older Android versions are granted so the
     * picker is not blocked.
     */
    @Test
    fun picturesPickedFromTheAlbumAreUploadedWithThePost() {
        SPUtil.set("IS_AGREE_LAW", true)
        backend.records.auths[me] = linkedMapOf("authStatus" to 2, "userId" to me.toString(), "userName" to "张三")
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE")
        val (main, tab) = dynamicsTab()
        tab.binding.tvPublishUpdates.performClick()
        val release = Robolectric.buildActivity(DynamicReleaseActivity::class.java, nextActivity(main)).setup().get()
        // The first cell of the image grid is the upload tile.
        release.recycler(R.id.rv_image).getChildAt(0).findViewById<View>(R.id.llUpload)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPhoto)!!.performClick()
        val album = nextActivity(release)
        // A real 8x8 PNG in the cache directory gives the upload actual bytes to compare later.
        val picture = java.io.File(app.cacheDir, "spring.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        val picked = com.luck.picture.lib.entity.LocalMedia().apply {
            path = picture.path; realPath = picture.path; mimeType = "image/png"; width = 8; height = 8
        }
        // Delivers a picker result for the captured album intent as if the user had picked this
        // file.
        shadowOf(release).receiveResult(album, Activity.RESULT_OK, com.luck.picture.lib.basic.PictureSelector.putIntentResult(arrayListOf(picked)))
        release.findViewById<EditText>(R.id.et_content)!!.setText("春天来了")
        release.findViewById<View>(R.id.tv_right_title)!!.performClick()
        assertTrue(idleUntil { backend.records.photos.isNotEmpty() })
        val address = backend.records.photos.single()["photoImgs"] as String
        // The last segment of the stored address keys the backend's file map; the bytes are
        // compared as lists because arrays compare by identity in assertEquals.
        assertEquals(picture.readBytes().toList(), backend.records.files[address.substringAfterLast("/")]!!.bytes.toList())
        assertTrue(idleUntil { release.isFinishing })
    }
}
