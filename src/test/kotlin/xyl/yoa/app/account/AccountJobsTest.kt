/*
 * Runs the sign-in, account, settings, help and about screens against a Backend started fresh in
 * setUp and stopped in tearDown. Each test checks both what the screens show and what the backend
 * records. Screens are built with open; follow and startedBy read the intent a screen queued next,
 * and follow then opens it with that intent. tap and text wait for a view to show before touching
 * it, because dialogs appear only after requests answer. smsCode and weChatAnswers prepare a code
 * or a WeChat identity before the steps that need them.
 */
package xyl.yoa.app.account

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog
import xyl.yoa.app.MApplication
import xyl.yoa.app.R
import xyl.yoa.app.WebActivityNew
import xyl.yoa.app.idleFor
import xyl.yoa.app.idleUntil
import xyl.yoa.app.findText
import xyl.yoa.app.tapShown
import xyl.yoa.app.befriend
import xyl.yoa.app.api.addSchool
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.api.addSchoolToclass
import xyl.yoa.app.ui.activity.set.ClassUserSelectActivity
import xyl.yoa.app.ui.activity.set.FriendsSelectActivity
import xyl.yoa.app.ui.activity.set.SchoolFriendsSelectActivity
import backend.int
import backend.takeSeat
import kotlinx.coroutines.runBlocking
import xyl.yoa.app.signIn
import xyl.yoa.app.startBackend
import xyl.yoa.app.stopBackend
import xyl.yoa.app.ui.MainActivity
import xyl.yoa.app.ui.activity.login.BindTelActivity
import xyl.yoa.app.ui.activity.login.GuidePageActivity
import xyl.yoa.app.ui.activity.login.LoginActivity
import xyl.yoa.app.ui.activity.login.LoginBindingPhoneActivity
import xyl.yoa.app.ui.activity.mine.BindPhoneActivity
import xyl.yoa.app.ui.activity.mine.CancelAccountActivity
import xyl.yoa.app.ui.activity.mine.ChangePhoneActivity
import xyl.yoa.app.ui.activity.mine.CheckPhoneActivity
import xyl.yoa.app.ui.activity.mine.EditInfoActivity
import xyl.yoa.app.ui.activity.mine.HelpActivity
import xyl.yoa.app.ui.activity.mine.ProblemActivity
import xyl.yoa.app.ui.activity.mine.RiskWarningActivity
import xyl.yoa.app.ui.activity.mine.SafeCenterActivity
import xyl.yoa.app.ui.activity.school.AuthenticationActivity
import xyl.yoa.app.ui.activity.school.AuthenticationSuccessActivity
import xyl.yoa.app.ui.activity.set.AboutActivity
import xyl.yoa.app.ui.activity.set.BlackListActivity
import xyl.yoa.app.ui.activity.set.FriendAuthActivity
import xyl.yoa.app.ui.activity.set.NewMessageSetActivity
import xyl.yoa.app.ui.activity.set.OnlyChatFriendsActivity
import xyl.yoa.app.ui.activity.set.SetActivity
import xyl.yoa.app.ui.activity.set.UpdateAuthActivity
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.visibleTexts
import xyl.yoa.app.toastAfter
import xyl.yoa.app.xmpp.ChatXmppActivity

/** Jobs 6-20 (sign-in and account) and 101-106 (settings, help, about). */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Set in setUp before each test, so every test sees its own records (users, tokens, codes,
     * files).
     */
    private lateinit var backend: Backend
    /**
     * A getter, so each use fetches the application Robolectric created for the current test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MApplication>()

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() {
        // weChatAnswers stores the openid in a static field, so it is cleared here. Otherwise a
        // later test would still get a WeChat user back.
        UMShareAPI.userInfoAnswer = null
        stopBackend(backend)
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist on return.
     * The default intent simply names T.
     */
    private inline fun <reified T : Activity> open(intent: Intent = Intent(app, T::class.java)): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /** The screen [from] starts next, opened as Android would open it. */
    private inline fun <reified T : Activity> follow(from: Activity): T {
        var intent: Intent? = null
        // nextStartedActivity hands back and removes the oldest queued intent. The loop therefore
        // stops at the first screen started after earlier reads.
        idleUntil { shadowOf(from).nextStartedActivity.also { intent = it } != null }
        // A wrong screen fails here rather than later. Opening with the intent itself keeps extras
        // such as wxCode or formType.
        assertEquals(T::class.java.name, intent?.component?.className)
        return open(intent!!)
    }

    /**
     * Like follow, but it only reports the class name. It returns null if idleUntil stops before
     * anything is started.
     */
    private fun startedBy(from: Activity): String? {
        var intent: Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity.also { intent = it } != null }
        return intent?.component?.className
    }

    /** Taps the view [id] once it shows (dialogs and layers come up after a request). */
    private fun Activity.tap(id: Int) {
        // Waiting for isShown, not only for the view to exist, matters for dialog buttons. The !!
        // makes a view that never appears fail as a null error.
        idleUntil { window.decorView.findViewById<View>(id)?.isShown == true }
        window.decorView.findViewById<View>(id)!!.performClick()
    }

    private fun Activity.text(id: Int): String {
        idleUntil { window.decorView.findViewById<TextView>(id)?.isShown == true }
        return window.decorView.findViewById<TextView>(id)!!.text.toString()
    }

    /** The code the backend sent to [phone] after [send]. */
    private fun smsCode(phone: String, send: () -> Unit): String {
        // The old entry for the phone is removed first. Without this, idleUntil could return at
        // once on a code left by an earlier send, and a stale code would be typed.
        backend.records.smsCodes.remove(phone)
        send()
        idleUntil { backend.records.smsCodes[phone] != null }
        return backend.records.smsCodes[phone]!!.code
    }

    /** The picker ignores an opening within 600 ms of its last by the clock, which Robolectric sets back for each test. */
    private fun pickerReady() =
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)

    /** WeChat as the test machine offers it: an app key, the client installed, and the openid it answers with. */
    private fun weChatAnswers(openid: String) {
        // Three things are set up here. The app key is given, the package manager is told
        // com.tencent.mm is installed, and the openid the share API returns is fixed.
        app.initConfig()
        PlatformConfig.setWeixin("wx-test", "")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        UMShareAPI.userInfoAnswer = mapOf("openid" to openid)
    }

    @Test
    fun weChatLoginOfANewAccountAsksForAPhone() {
        weChatAnswers("wx-openid-6")
        val login = open<LoginActivity>()
        // ivSelect is clicked before loginWx in each WeChat login here; the login button is used
        // only after it.
        login.binding.ivSelect.performClick()
        login.binding.loginWx.performClick()
        val bind = follow<BindTelActivity>(login)
        assertEquals("wx-openid-6", bind.wxCode)
    }

    @Test
    fun withoutWeChatTheLoginScreenStays() {
        // Config is loaded but no WeChat key, package or answer is set. Pressing WeChat login must
        // therefore start nothing and create no token.
        app.initConfig()
        val login = open<LoginActivity>()
        login.binding.ivSelect.performClick()
        login.binding.loginWx.performClick()
        // One idle of the main looper lets any queued work run before checking that no screen was
        // started.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(login).nextStartedActivity)
        assertTrue(backend.records.tokens.isEmpty())
    }

    @Test
    fun phoneBoundToWeChatThenWeChatSignsInDirectly() {
        weChatAnswers("wx-openid-7")
        // The alias is cleared so the assertion below can only pass if this sign-in set it.
        JPushInterface.alias = null
        val bind = open<BindTelActivity>(Intent(app, BindTelActivity::class.java).putExtra("wxCode", "wx-openid-7"))
        bind.binding.etPhone.setText("13800000007")
        bind.binding.etCode.setText(smsCode("13800000007") { bind.binding.tvGetCode.performClick() })
        bind.binding.login.performClick()
        assertEquals(MainActivity::class.java.name, startedBy(bind))
        val userId = UserManager.get()!!.userId
        // The backend must now map the openid to the new account. That mapping is what lets the
        // second WeChat login below go straight in.
        assertEquals(userId, backend.records.wxOpenIds["wx-openid-7"])
        // push messages are addressed to the account that has just signed in
        assertEquals(userId.toString(), JPushInterface.alias)

        UserManager.logout(app)
        // Intents queued during the first sign-in are cleared, so startedBy below reads only what
        // the WeChat login starts.
        shadowOf(app).clearNextStartedActivities()
        val login = open<LoginActivity>()
        login.binding.ivSelect.performClick()
        login.binding.loginWx.performClick()
        assertEquals(MainActivity::class.java.name, startedBy(login))
        assertEquals(userId, UserManager.get()!!.userId)
    }

    @Test
    fun rejectedTokenSignsOutToTheLoginScreen() {
        signIn(backend)
        // With every token removed, the next authenticated request from the opened screen is
        // refused. That is what triggers the toast, the sign-out and the start of LoginActivity.
        backend.records.tokens.clear()
        val message = toastAfter { open<ChangePhoneActivity>() }
        assertEquals("登录已失效，请重新登录", message)
        assertNull(UserManager.get())
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun logOutEndsTheSessionAndReportsTheTimeUsed() {
        val user = signIn(backend)
        val set = open<SetActivity>()
        set.binding.tvLogout.performClick()
        assertEquals(LoginActivity::class.java.name, startedBy(set))
        assertNull(UserManager.get())
        // Two things must change on logout. The session's token must be gone from the backend, and
        // an online-time report for this user must have arrived.
        assertNull(backend.records.tokens[user.token])
        assertTrue(backend.records.onlineTimes.any { it["userId"] == user.userId })
    }

    @Test
    fun cancelledAccountIsGoneAndItsPhoneStartsAfresh() {
        val user = signIn(backend)
        val set = open<SetActivity>()
        set.binding.tvCancel.performClick()
        // The cancel button opens a confirmation dialog; tap waits for its tv_sure to show.
        set.tap(R.id.tv_sure)
        assertEquals(LoginActivity::class.java.name, startedBy(set))
        assertNull(UserManager.get())
        // The user row is kept with delFlag "2" while userByPhone no longer finds it. The same
        // phone can then register as a new account.
        assertEquals("2", backend.records.users[user.userId]!!["delFlag"])
        assertNull(backend.records.userByPhone(user.phonenumber!!))
        assertTrue(backend.records.tokens.isEmpty())
    }

    @Test
    fun phoneChangedAfterTheOldOneIsChecked() {
        val user = signIn(backend, "13800000014")
        val safe = open<SafeCenterActivity>()
        safe.binding.tvChangePhone.performClick()
        val change = follow<ChangePhoneActivity>(safe)
        // The masked form keeps the first three and last four digits: 13800000014 becomes
        // 138****0014.
        idleUntil { change.binding.tvBindDesc.text.contains("138****0014") }
        change.binding.tvChange.performClick()
        val check = follow<BindPhoneActivity>(change)
        idleUntil { check.phoneNumber == "13800000014" }
        val code = smsCode("13800000014") { check.binding.cvCountdown.performClick() }
        // The wrong code is always different from the real one: 111111 if the real code happens to
        // be 000000, else 000000.
        check.binding.etCode.setText(if (code == "000000") "111111" else "000000")
        assertEquals("验证码错误", toastAfter { check.binding.tvNext.performClick() })
        // A refused code must queue no next screen.
        assertNull(shadowOf(check).nextStartedActivity)
        check.binding.etCode.setText(code)
        check.binding.tvNext.performClick()
        val bind = follow<LoginBindingPhoneActivity>(check)
        bind.binding.etPhone.setText("13900000014")
        bind.binding.etCode.setText(smsCode("13900000014") { bind.binding.cvCountdown.performClick() })
        bind.binding.tvChange.performClick()
        // The local user and the backend row must both end with the new number.
        idleUntil { UserManager.get()!!.phonenumber == "13900000014" }
        assertEquals("13900000014", backend.records.users[user.userId]!!["phonenumber"])
        bind.onBackPressedDispatcher.onBackPressed()   // closes the "bound" note, and the screens of the change with it
        // All four screens of the change flow must be finishing after the single back press.
        assertTrue(bind.isFinishing && check.isFinishing && change.isFinishing && safe.isFinishing)
    }

    @Test
    fun phoneOfAnotherAccountIsRefused() {
        signIn(backend, "13800000015")
        // A second account already holds the target number, so the change is refused and the
        // signed-in phone stays as it was.
        backend.records.newUser("13900000015", "127.0.0.1")
        val bind = open<LoginBindingPhoneActivity>()
        bind.binding.etPhone.setText("13900000015")
        bind.binding.etCode.setText(smsCode("13900000015") { bind.binding.cvCountdown.performClick() })
        assertEquals("该手机号已绑定账号", toastAfter { bind.binding.tvChange.performClick() })
        assertEquals("13800000015", UserManager.get()!!.phonenumber)
    }

    @Test
    fun realNameIsCheckedThenRecorded() {
        val user = signIn(backend)
        val auth = open<AuthenticationActivity>(Intent(app, AuthenticationActivity::class.java).putExtra("formType", 1))
        val b = auth.binding
        // The invite code arrives with the user info. Waiting for non-empty text avoids comparing
        // before the request answers.
        idleUntil { b.tvInvitationRegistrationCode.text.isNotEmpty() }
        assertEquals("注册邀请码：" + backend.records.users[user.userId]!!["inviteCode"], b.tvInvitationRegistrationCode.text.toString())
        (b.agreeBtn.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single().onClick(b.agreeBtn)
        // The only ClickableSpan in the agreement text opens the agreement page in WebActivityNew.
        assertEquals(WebActivityNew::class.java.name, startedBy(auth))
        // The checks come in this order: name, ID number, agreement, then the number's format.
        // Each empty or unchecked field gives its own toast before anything is sent.
        assertEquals("请输入姓名", toastAfter { b.tvSend.performClick() })
        b.etUserName.setText("张三")
        assertEquals("请输入证件号", toastAfter { b.tvSend.performClick() })
        b.etCard.setText("110105194912310021")
        assertEquals("请同意《实名认证协议》", toastAfter { b.tvSend.performClick() })
        // Clicking agreeBtn itself, not its span, ticks the agreement.
        b.agreeBtn.performClick()
        // This number is refused as incorrect. The same digits ending in a lowercase x pass, and
        // are stored with an uppercase X.
        assertEquals("请输入正确的身份证号", toastAfter { b.tvSend.performClick() })
        b.etCard.setText("11010519491231002x")
        b.tvSend.performClick()
        assertEquals("实名认证成功", auth.text(R.id.tv_content))
        auth.tap(R.id.tv_sure)
        assertTrue(auth.isFinishing)
        // The backend record holds status 2 and the normalised number.
        assertEquals(2, backend.records.auths[user.userId]!!["authStatus"])
        assertEquals("11010519491231002X", backend.records.auths[user.userId]!!["idCard"])
        // the birthday is the one in the number
        assertEquals("1949-12-31", runBlocking { getUserInfo() }.data!!.birthTime)
    }

    @Test
    fun realNameStatusAsksToVerifyThenShowsItMasked() {
        val user = signIn(backend)
        val set = open<SetActivity>()
        set.binding.tvAuthentication.performClick()
        assertEquals(AuthenticationActivity::class.java.name, startedBy(set))
        // Writing the record directly, with status 2, makes the second click open the success
        // screen instead of the verification screen.
        backend.records.auths[user.userId] = linkedMapOf(
            "authStatus" to 2, "userId" to user.userId.toString(), "userName" to "张三", "idCard" to "11010519491231002X"
        )
        set.binding.tvAuthentication.performClick()
        val shown = follow<AuthenticationSuccessActivity>(set)
        idleUntil { shown.binding.etUserName.text.isNotEmpty() }
        // A two-character name shows as its first character and two stars. The 18-character number
        // keeps its first and last characters, with 16 stars between.
        assertEquals("张**", shown.binding.etUserName.text.toString())
        assertEquals("1****************X", shown.binding.etCard.text.toString())
    }

    @Test
    fun newAvatarIsUploadedAndSaved() {
        val user = signIn(backend)
        val edit = open<EditInfoActivity>()
        // The ID and name come from the user info request, so the test waits before comparing.
        idleUntil { edit.binding.tvId.text.isNotEmpty() }
        assertEquals("ID：" + user.userId, edit.binding.tvId.text.toString())
        assertEquals(user.nickName, edit.binding.tvName1.text.toString())
        // Called just before the click that opens the picker; a click too soon after the last
        // would otherwise be ignored.
        pickerReady()
        edit.binding.ivAvatar.performClick()
        edit.tap(R.id.tv_camera)
        val photo = File(app.cacheDir, "photo.jpg")
        ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // A real 64x64 JPEG is written and handed straight to the picker's result listener. No
        // camera is needed for this step.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = photo.path }))
        // The avatar field starts empty and changes once the uploaded file's address is saved.
        idleUntil { backend.records.users[user.userId]!!["avatar"] != "" }
        val avatar = backend.records.users[user.userId]!!["avatar"] as String
        assertTrue(avatar, avatar.startsWith(backend.url + "files/"))
        // The upload must be stored under the backend's files path and typed image/jpeg.
        assertEquals("image/jpeg", backend.records.files[avatar.substringAfterLast('/')]!!.type)
    }

    @Test
    fun avatarPickedFromTheAlbumIsUploaded() {
        val user = signIn(backend)
        // Read access to images is granted up front. The test then waits for the picker to be
        // started for a result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val edit = open<EditInfoActivity>()
        pickerReady()
        edit.binding.ivAvatar.performClick()
        edit.tap(R.id.tv_album)
        var picker: ShadowActivity.IntentForResult? = null
        idleUntil { shadowOf(edit).nextStartedActivityForResult.also { picker = it } != null }
        val photo = File(app.cacheDir, "album.jpg")
        ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // path is a content URI while realPath points at the file written above.
        val picked = LocalMedia().apply { path = "content://media/external/images/media/7"; realPath = photo.path }
        shadowOf(edit).receiveResult(picker!!.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        assertTrue(idleUntil { backend.records.users[user.userId]!!["avatar"] != "" })
        // The stored upload's size must equal the file's length, which shows realPath's bytes were
        // sent.
        assertEquals(photo.length(), backend.records.files[(backend.records.users[user.userId]!!["avatar"] as String).substringAfterLast('/')]!!.bytes.size.toLong())
    }

    @Test
    fun unreachableOldPhoneIsCheckedByTypingItInFull() {
        signIn(backend, "13800000016")
        val check = open<CheckPhoneActivity>()
        // The masked phone shows once the user info is loaded.
        idleUntil { check.binding.tvTitle1.text.contains("138****0016") }
        assertEquals("请输入完整手机号", toastAfter { check.binding.tvNext.performClick() })
        // This number differs from the real one in the last two digits, so it is refused. The full
        // correct number moves on to binding the new phone.
        check.binding.etCode.setText("13800000061")
        assertEquals("手机号不正确", toastAfter { check.binding.tvNext.performClick() })
        check.binding.etCode.setText("13800000016")
        check.binding.tvNext.performClick()
        follow<LoginBindingPhoneActivity>(check)
    }

    @Test
    fun securityCentreLeadsToCancellingAfterTheWarning() {
        signIn(backend)
        val safe = open<SafeCenterActivity>()
        safe.binding.tvCancelAccount.performClick()
        val risk = follow<RiskWarningActivity>(safe)
        // The countdown button is disabled at first. After five seconds of looper time it is
        // enabled, and the click leads to the cancel screen.
        assertFalse(risk.binding.cvCountdown.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        risk.binding.cvCountdown.performClick()
        follow<CancelAccountActivity>(risk)
    }

    @Test
    fun guideEndsOnItsLastPageAndLeadsToLogin() {
        val guide = open<GuidePageActivity>()
        // btNext is hidden until the pager reaches index 2, its third page.
        assertFalse(guide.binding.btNext.isShown)
        guide.binding.inViewpager.currentItem = 2
        assertTrue(guide.binding.btNext.isShown)
        guide.binding.btNext.performClick()
        // Finishing the guide stores HAVE_SHOW_GUIDE as true.
        assertTrue(app.getSharedPreferences("SP_GUID", Context.MODE_PRIVATE).getBoolean("HAVE_SHOW_GUIDE", false))
        assertEquals(LoginActivity::class.java.name, startedBy(guide))
    }

    /** MainActivity resumed for a user [age] years old with [secondsLeft] of today's online time left. */
    private fun mainOfUserAged(age: Long, phone: String, secondsLeft: Long): Pair<MainActivity, android.content.SharedPreferences> {
        // birthTime is today minus age years in ISO form. Age 18 therefore gives an 18th birthday
        // falling today.
        backend.records.newUser(phone, "127.0.0.1")["birthTime"] = java.time.LocalDate.now().minusYears(age).toString()
        signIn(backend, phone)
        // The budget is kept per phone in OnlineTimePrefs_<phone>. It is committed synchronously
        // before MainActivity opens, so the screen reads these values.
        val budget = app.getSharedPreferences("OnlineTimePrefs_$phone", Context.MODE_PRIVATE)
        budget.edit().putLong("startTimeLong", System.currentTimeMillis()).putLong("haveTimeLong_miao", secondsLeft).commit()
        return open<MainActivity>() to budget
    }

    @Test
    fun minorsDailyTimeRunsOutAndClosesTheApp() {
        val (main, budget) = mainOfUserAged(12, "13800000018", secondsLeft = 4)
        // With 4 seconds left, the limit dialog appears once the budget runs out, and the stored
        // seconds must be 0.
        assertTrue(idleUntil { main.window.decorView.findText("今日在线时间已达上限") != null })
        assertEquals(0, budget.getLong("haveTimeLong_miao", -1))
        val dialog = main.window.decorView.findText("今日在线时间已达上限")!!.parent as View
        // The dialog's tv_sure is found from the text's parent; tapping it finishes MainActivity.
        tapShown(dialog.requireViewById<View>(R.id.tv_sure))
        assertTrue(main.isFinishing)
    }

    @Test
    fun adultHasNoDailyLimit() {
        // with no time left, a minor sees the dialog as soon as the user info is answered
        val (main, _) = mainOfUserAged(30, "13800000019", secondsLeft = 0)
        // Three seconds with no time left gives a minor's dialog time to show, so its absence
        // shows no limit is applied.
        idleFor(3000)
        assertNull(main.window.decorView.findText("今日在线时间已达上限"))
    }

    @Test
    fun eighteenYearOldIsAnAdult() {
        // Born exactly 18 years ago today, the user counts as an adult and sees no limit dialog.
        val (main, _) = mainOfUserAged(18, "13800000020", secondsLeft = 0)
        idleFor(3000)
        assertNull(main.window.decorView.findText("今日在线时间已达上限"))
    }

    @Test
    fun timeInUseIsReportedWhenTheAppGoesToTheBackground() {
        val user = signIn(backend)
        val screen = Robolectric.buildActivity(SafeCenterActivity::class.java).setup()
        // Pausing and then stopping the only screen sends the app to the background. That move
        // produces exactly one online-time report.
        screen.pause().stop()
        assertTrue(idleUntil { backend.records.onlineTimes.isNotEmpty() })
        val report = backend.records.onlineTimes.single()
        assertEquals(user.userId, report["userId"])
        // The reported times equal what the app stored as time1 and time2 in the SPUtils file
        // tongji.
        assertEquals(SPUtils.getInstance("tongji").getString("time1"), report["time1"])
        assertEquals(SPUtils.getInstance("tongji").getString("time2"), report["time2"])
    }

    @Test
    fun settingsShowTheServicePhoneAndClearTheCache() {
        signIn(backend)
        val set = open<SetActivity>()
        set.binding.tvTel.performClick()
        // tvTel opens a dialog that shows the backend's service phone.
        assertEquals("联系方式：" + backend.records.service["phone"], set.text(R.id.tv_desc))
        // A 2048-byte file in the cache directory must be gone after the cache is cleared.
        val cached = File(app.cacheDir, "cached.bin").apply { writeBytes(ByteArray(2048)) }
        assertEquals("缓存数据清理成功", toastAfter { set.binding.tvClear.performClick() })
        assertFalse(cached.exists())
    }

    @Test
    fun blockedUserIsListedThenUnblocked() {
        val user = signIn(backend)
        // The blocked user is added straight to the backend list so the screen has one row to
        // load.
        backend.records.blacklist += linkedMapOf(
            "blackId" to "1", "userId" to user.userId.toString(), "friendUserId" to "77", "friendUserName" to "李四",
            "friendUserImg" to "", "blackNo" to "1", "setTime" to backend.records.setInfo["setTime"]
        )
        val list = open<BlackListActivity>()
        val rows = list.binding.included.recyclerView
        idleUntil { visibleTexts(rows).contains("李四") }
        assertTrue(visibleTexts(rows).contains("ID:77"))
        list.tap(R.id.tv_remove)
        list.tap(R.id.tv_sure)
        // Both the backend list and the adapter must be empty after removing and confirming.
        assertTrue(idleUntil { backend.records.blacklist.isEmpty() && rows.adapter!!.itemCount == 0 })
    }

    @Test
    fun friendPermissionListsShowTheirFriends() {
        val me = signIn(backend).userId.toString()
        // powerUserType marks a friend for chat only and powerPhotoNoType hides the user's posts
        // from them. 李四 is set only for the first, 王五 only for the second.
        fun power(name: String, onlyChat: Int, hiddenFrom: Int) = linkedMapOf<String, Any?>(
            "powerId" to name.hashCode(), "userId" to me, "friendUserId" to name, "userNmae" to name, "userImg" to "",
            "powerUserType" to onlyChat, "powerPhotoNoType" to hiddenFrom, "powerPhotoType" to 0
        )
        backend.records.friendPowers += listOf(power("李四", 1, 0), power("王五", 0, 1))
        val auth = open<FriendAuthActivity>()
        auth.binding.tvOnlyChat.performClick()
        val onlyChat = follow<OnlyChatFriendsActivity>(auth)
        idleUntil { visibleTexts(onlyChat.binding.recyclerView).contains("李四") }
        assertFalse(visibleTexts(onlyChat.binding.recyclerView).contains("王五"))
        auth.binding.tvUpdate.performClick()
        val update = follow<UpdateAuthActivity>(auth)
        update.binding.tvNotSeeMe.performClick()
        // The same activity class serves the second list, told apart by its title.
        val hiddenFrom = follow<OnlyChatFriendsActivity>(update)
        assertEquals("不让他(她)看我的动态", hiddenFrom.binding.title.titleView.text.toString())
        idleUntil { visibleTexts(hiddenFrom.binding.recyclerView).contains("王五") }
        assertFalse(visibleTexts(hiddenFrom.binding.recyclerView).contains("李四"))
    }

    @Test
    fun pickersOfAddingShowFriendsAndClassmatesToTick() {
        val me = signIn(backend).userId
        // Creates a user with the given nickname and returns its numeric userId.
        fun person(phone: String, name: String) = backend.records.newUser(phone, "127.0.0.1").apply { put("nickName", name) }.int("userId")
        val friend = person("13800000021", "赵六")
        befriend(backend, me, friend)
        val schoolId = runBlocking { addSchool("实验中学", "", "北京市-市辖区-东城区", "") }.data!!.schoolId
        // The class id is read from the response data as a String and used to seat the second
        // person in that class.
        val classId = runBlocking { addSchoolToclass("高三(2)班", "高中(中专)", "50", "1-4-1", schoolId, "2010") }.data as String
        backend.records.takeSeat(classId, person("13800000022", "钱七"), 2)
        val auth = open<FriendAuthActivity>()
        auth.binding.tvOnlyChat.performClick()
        val list = follow<OnlyChatFriendsActivity>(auth)
        // Walks up from the text to the row root with id item_parent or parent, the view that
        // takes the tap.
        fun View.rowOf(name: String): View {
            assertTrue(name, idleUntil { findText(name) != null })
            var row = findText(name)!!
            while (row.id != R.id.item_parent && row.id != R.id.parent) row = row.parent as View
            return row
        }
        fun tickAndFinish(picker: Activity, name: String) {
            val rows = picker.findViewById<View>(R.id.recyclerView)!!
            tapShown(rows.rowOf(name))
            // The tick must be selected and laid out (width above 0) before tv_finish is tapped.
            assertTrue(idleUntil { rows.rowOf(name).findViewById<View>(R.id.iv_select)!!.run { isSelected && width > 0 } })
            tapShown(picker.findViewById<View>(R.id.tv_finish)!!)
            assertTrue(picker.isFinishing)
        }
        tapShown(list.binding.tvAdd)
        list.tap(R.id.tv_friends)
        tickAndFinish(follow<FriendsSelectActivity>(list), "赵六")
        tapShown(list.binding.tvAdd)
        list.tap(R.id.tv_school)
        val classes = follow<SchoolFriendsSelectActivity>(list)
        // The class row joins the class name with the year given to addSchoolToclass.
        tapShown(classes.window.decorView.rowOf("高三(2)班(2010届)"))
        tickAndFinish(follow<ClassUserSelectActivity>(classes), "钱七")
    }

    @Test
    fun pushCategoriesStartAllOnAndAreSwitchedOneByOne() {
        val user = signIn(backend)
        val set = open<NewMessageSetActivity>()
        // A new user starts with all five categories on. The switch must also reflect it before
        // the test proceeds.
        idleUntil { backend.records.pushPowers[user.userId] == "01,02,03,04,05" && set.binding.swNotice5.isChecked }
        idleFor(500)   // the switches' own echoes of the loaded setting land first, as they do before a user can tap
        set.binding.swNotice2.performClick()
        // Turning off the second category leaves its slot empty, so the other codes keep their
        // positions.
        assertTrue(idleUntil { backend.records.pushPowers[user.userId] == "01,,03,04,05" })
        set.binding.swVoice.performClick()
        // The voice switch is stored locally as SONG_MESG rather than on the backend.
        assertTrue(app.getSharedPreferences("SP_GUID", Context.MODE_PRIVATE).getBoolean("SONG_MESG", false))
        val again = open<NewMessageSetActivity>()
        // A reopened screen must show the saved state: swNotice1 on, swNotice2 off, swVoice
        // unchecked.
        idleUntil { again.binding.swNotice1.isChecked }
        assertFalse(again.binding.swNotice2.isChecked)
        assertFalse(again.binding.swVoice.isChecked)
    }

    @Test
    fun helpListsTheFaqAndOpensTheServiceChat() {
        signIn(backend)
        val help = open<HelpActivity>()
        idleUntil { visibleTexts(help.binding.recyclerView).contains("收不到验证码怎么办？") }
        assertTrue(visibleTexts(help.binding.recyclerView).contains("账号与登录"))
        help.binding.tvOnline.performClick()
        var chat: Intent? = null
        idleUntil { shadowOf(help).nextStartedActivity.also { chat = it } != null }
        assertEquals(ChatXmppActivity::class.java.name, chat!!.component!!.className)
        // The support agent is the user whose phone is the service phone. The chat intent carries
        // that userId as a string.
        val agent = backend.records.userByPhone(backend.records.service["phone"] as String)!!
        assertEquals(agent["userId"].toString(), chat!!.getStringExtra("USER_ID"))
        assertEquals("在线客服", chat!!.getStringExtra("USER_NAME"))
    }

    @Test
    fun feedbackIsCheckedThenSent() {
        val user = signIn(backend)
        val problem = open<ProblemActivity>()
        val b = problem.binding
        // The feedback types load from the backend; the test waits until all of them are in the
        // list.
        idleUntil { b.recType.adapter!!.itemCount == backend.records.accuseTypes.size }
        assertEquals("请输入反馈内容", toastAfter { b.tvSure.performClick() })
        b.etContent.setText("签到页打不开")
        b.etName.setText("张三")
        b.etPhone.setText("12345")
        // A five-digit phone is refused after the content and name are filled.
        assertEquals("请输入正确的联系电话", toastAfter { b.tvSure.performClick() })
        b.etPhone.setText("13800000105")
        b.tvSure.performClick()
        assertTrue(idleUntil { problem.isFinishing })
        val sent = backend.records.feedbacks.single()
        assertEquals(user.userId, sent["userId"])
        // No type is tapped, yet the first feedback type is sent, with the content under the key
        // parti.
        assertEquals(backend.records.accuseTypes[0]["accuseName"], sent["accuseName"])
        assertEquals("签到页打不开", sent["parti"])
    }

    @Test
    fun checkUpdateSaysLatestOrOffersTheNewVersion() {
        signIn(backend)
        val about = open<AboutActivity>()
        // With no newer version recorded, checking says the app is current.
        assertEquals("已是最新版本", toastAfter { about.binding.tvCheck.performClick() })
        backend.records.versions["1"] = linkedMapOf(
            "versionId" to 1, "versionName" to "2.0.0", "newVersionNo" to "2.0.0", "versionNo" to "2.0.0",
            "versionInfo" to "修复问题", "versionUrl" to backend.url + "files/app.apk", "updateState" to 1, "systemState" to 1
        )
        about.binding.tvCheck.performClick()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // After a 2.0.0 version is added, the second check opens a dialog titled v2.0.0.
        assertEquals("v2.0.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
    }
}
