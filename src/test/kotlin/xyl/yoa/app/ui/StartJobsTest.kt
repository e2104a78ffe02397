/*
 * Robolectric tests drive the splash, advert, login and main screens against a backend started
 * fresh before each test and stopped after it. Each test builds an activity, waits with idleUntil
 * for asynchronous work, then checks the activity started next, the toast text, stored preferences
 * or what the backend recorded. Saved sign-in state comes from signIn, and SMS limits come from
 * preferences seeded before the login screen opens.
 */
package xyl.yoa.app.ui

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.blankj.utilcode.util.SPUtils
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
import xyl.yoa.app.Hosts
import xyl.yoa.app.R
import xyl.yoa.app.idleUntil
import xyl.yoa.app.signIn
import xyl.yoa.app.startBackend
import xyl.yoa.app.stopBackend
import xyl.yoa.app.tapShown
import xyl.yoa.app.toastAfter
import xyl.yoa.app.ui.activity.login.LoginActivity
import xyl.yoa.app.utils.UserManager

/** Jobs 1-5: privacy terms, the route at start-up, the splash ad, SMS login and the SMS code with its throttle. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * Reassigned in setUp for every test, so records such as smsCodes and tokens only hold what
     * the current test caused.
     */
    private lateinit var backend: Backend
    /**
     * A getter, so the application context is fetched again on each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        backend = startBackend()
    }

    @After
    fun tearDown() = stopBackend(backend)

    /**
     * Reads the agreement flag straight from the "SP_GUID" preferences; a flag never written
     * counts as false.
     */
    private fun agreed() = app.getSharedPreferences("SP_GUID", Context.MODE_PRIVATE).getBoolean("IS_AGREE", false)

    private fun nextActivity(from: Activity): String? {
        var next: String? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so the class name is
        // captured inside the predicate rather than read again after waiting.
        idleUntil { shadowOf(from).nextStartedActivity?.component?.className.also { next = it } != null }
        return next
    }

    @Test
    fun privacyTermsAcceptedAreKeptAndLeadToLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The agree button is not there right after setup, so the test waits until it can be found
        // before clicking it.
        idleUntil { splash.window.decorView.findViewById<View>(R.id.agree) != null }
        splash.window.decorView.findViewById<View>(R.id.agree)!!.performClick()
        assertTrue(agreed())
        assertEquals(LoginActivity::class.java.name, nextActivity(splash))
    }

    @Test
    fun termsAcceptedLeadToLoginWhenTheIpLookUpFails() {
        // Points the IP look-up at a path on the test backend that the test expects to fail, so
        // the route to login is checked without a look-up result.
        Hosts.ipLookup = backend.url + "no-such-service"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { splash.window.decorView.findViewById<View>(R.id.agree) != null }
        tapShown(splash.window.decorView.findViewById(R.id.agree)!!)
        assertEquals(LoginActivity::class.java.name, nextActivity(splash))
    }

    @Test
    fun privacyTermsRefusedCloseTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { splash.window.decorView.findViewById<View>(R.id.cancel) != null }
        splash.window.decorView.findViewById<View>(R.id.cancel)!!.performClick()
        // Refusing finishes the splash and leaves the agreement flag unset.
        assertTrue(splash.isFinishing)
        assertFalse(agreed())
    }

    @Test
    fun savedTokenGoesStraightToTheMainScreen() {
        signIn(backend)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextActivity(splash))
    }

    @Test
    fun splashAdCountsDownAndSkips() {
        val user = signIn(backend)
        // With this auth record for the signed-in user, the test expects the splash to open
        // AdvertActivity rather than MainActivity.
        backend.records.auths[user.userId] = linkedMapOf("authStatus" to 2, "userId" to user.userId.toString(), "userName" to "张三")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Same capture-while-waiting pattern as nextActivity, but the whole intent is kept so the
        // advert can be built with its extras.
        val intent = shadowOf(splash).let { s -> var i: android.content.Intent? = null; idleUntil { s.nextStartedActivity.also { i = it } != null }; i!! }
        assertEquals(AdvertActivity::class.java.name, intent.component!!.className)
        val ad = Robolectric.buildActivity(AdvertActivity::class.java, intent).setup().get()
        idleUntil { ad.binding.tvJump.text.startsWith("跳过") }
        // The countdown label must be "跳过", one digit from 1 to 5 and "秒"; the actual text is the
        // failure message.
        assertTrue(ad.binding.tvJump.text.toString(), ad.binding.tvJump.text.matches(Regex("跳过[1-5]秒")))
        ad.binding.tvJump.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(ad).nextStartedActivity.component!!.className)
        assertTrue(ad.isFinishing)
    }

    @Test
    fun loginWithPhoneAndSmsCode() {
        // commit writes synchronously, so the flag is stored before initConfig and the login
        // screen read it.
        app.getSharedPreferences("SP_GUID", Context.MODE_PRIVATE).edit().putBoolean("IS_AGREE", true).commit()
        (app as xyl.yoa.app.MApplication).initConfig()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = login.binding
        b.login.performClick()   // agreement not ticked: the agreement dialog asks for it
        idleUntil { login.window.decorView.findViewById<View>(R.id.agree_btn) != null }
        // Agreeing in the dialog is expected to tick the agreement box on the form.
        login.window.decorView.findViewById<View>(R.id.agree)!!.performClick()
        assertTrue(b.ivSelect.isSelected)
        // Login checks run in order: empty phone, then phone format (seven digits fail), then a
        // missing code.
        assertEquals("请输入手机号", toastAfter { b.login.performClick() })
        b.etPhone.setText("1380000")
        assertEquals("请输入正确手机号", toastAfter { b.login.performClick() })
        b.etPhone.setText("13800000002")
        assertEquals("请输入验证码", toastAfter { b.login.performClick() })
        assertEquals("验证码已发送", toastAfter { b.tvGetCode.performClick() })
        val code = backend.records.smsCodes["13800000002"]!!.code
        // Picks a code sure to differ from the real one: "111111" if the backend issued "000000",
        // else "000000".
        b.etCode.setText(if (code == "000000") "111111" else "000000")
        assertEquals("验证码错误", toastAfter { b.login.performClick() })
        b.etCode.setText(code)
        b.login.performClick()
        assertEquals(MainActivity::class.java.name, nextActivity(login))
        assertEquals("13800000002", UserManager.get()!!.phonenumber)
        // The signed-in user's token must be one the backend actually issued.
        assertNotNull(backend.records.tokens[UserManager.get()!!.token])
    }

    @Test
    fun mainScreenHasItsFiveTabs() {
        signIn(backend)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.binding.viewPager.adapter != null }
        assertEquals(5, main.binding.viewPager.adapter!!.count)
        main.binding.rlMine.performClick()
        // The mine tab maps to the last page, index 4 of 5, and only its label is selected.
        assertEquals(4, main.binding.viewPager.currentItem)
        assertTrue(main.binding.tvMine.isSelected)
        assertFalse(main.binding.tvHome.isSelected)
    }

    @Test
    fun smsCodeIsSentThenCountsDown() {
        (app as xyl.yoa.app.MApplication).initConfig()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = login.binding
        assertEquals("请输入手机号", toastAfter { b.tvGetCode.performClick() })
        b.etPhone.setText("12345")
        assertEquals("请输入正确手机号", toastAfter { b.tvGetCode.performClick() })
        b.etPhone.setText("13800000003")
        assertEquals("验证码已发送", toastAfter { b.tvGetCode.performClick() })
        assertNotNull(backend.records.smsCodes["13800000003"])
        // After sending, the label switches to a countdown form and the button stays disabled
        // until it ends.
        idleUntil { b.tvGetCode.text.startsWith("获取验证码(") }
        assertFalse(b.tvGetCode.isEnabled)
    }

    @Test
    fun fourthCodeWithinEightMinutesIsRefused() {
        (app as xyl.yoa.app.MApplication).initConfig()
        val now = System.currentTimeMillis()
        // Seeds three send times, 60, 40 and 20 seconds ago, as a JSON array, so a fourth send
        // falls inside the limit the test name gives.
        SPUtils.getInstance("duanxinxianzhi").put("shijian", "[${now - 60_000},${now - 40_000},${now - 20_000}]")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.etPhone.setText("13800000004")
        assertEquals("请15分钟后再发送", toastAfter { login.binding.tvGetCode.performClick() })
        // No code was recorded, so the refused request never reached the backend.
        assertEquals(null, backend.records.smsCodes["13800000004"])
        // A second try is refused the same way.
        assertEquals("请15分钟后再发送", toastAfter { login.binding.tvGetCode.performClick() })
    }
}
