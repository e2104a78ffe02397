package xyl.yoa.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.Backend
import com.blankj.utilcode.util.SPUtils
import backend.Xmpp
import backend.int
import backend.now
import com.google.gson.Gson
import xyl.yoa.app.api.api.UserBean
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.xmpp.ChatDatabaseManager3
import xyl.yoa.app.xmpp.XmppConnectionUtils
import xyl.yoa.app.xmpp.group.ChatGroupRepository
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.simple.eventbus.EventBus
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue

/**
 * The backend stand-in on this machine, with every host setting of the app pointed at it or at the XMPP server here,
 * on a device as fresh as a new install: blankj's preference stores read anew (its static cache outlives a test's
 * application), WorkManager set up as Android's start-up provider would (Robolectric runs no providers), no XMPP
 * connection and the chat databases opened anew.
 */
fun startBackend(): Backend = Backend.start().also {
    (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    // screens of earlier tests are never destroyed: their subscribers leave the bus here
    (EventBus::class.java.getDeclaredField("subscriptions").apply { isAccessible = true }.get(EventBus.getDefault()) as MutableList<*>).clear()
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl.setDelegate(null)
    WorkManager.initialize(ApplicationProvider.getApplicationContext(), Configuration.Builder().build())
    Hosts.rest = it.restUrl
    Hosts.commonApi = it.secureRestUrl
    Hosts.otherApi = it.url
    Hosts.baseUrl = it.restUrl
    Hosts.baseImage = it.url
    Hosts.ipLookup = it.ipLookupUrl
    Hosts.webSocket = it.webSocketUrl
    Hosts.app = it.url + "files/"
    Hosts.appSite = it.url + "files/"
    Hosts.xmppHost = Xmpp.HOST
    Hosts.xmppDomain = Xmpp.DOMAIN
    Xmpp.trustServer()
    XmppConnectionUtils.getInstance().closeConnection()
    for (store in listOf(ChatDatabaseManager3::class.java, ChatGroupRepository::class.java)) {
        store.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
    // The zjpbase Dagger graph reads Hosts once: build it anew for this backend.
    xyl.yoa.app.zjpbase.utils.Utils::class.java.getDeclaredField("appComponent").apply { isAccessible = true }.set(null, null)
}

/**
 * Stops [backend] once the app's requests have been answered and the answers have run here: an answer, or the failure
 * of a call cut off by the stop, would reach the main looper after the test and run in the next one, before
 * Robolectric makes its application.
 */
fun stopBackend(backend: Backend) {
    var quiet = 0
    idleUntil { if (backend.answering) quiet = 0 else quiet++; quiet > 20 }
    backend.stop()
}

/** Users [a] and [b] friends in [backend], as accepting a friend request leaves them. */
fun befriend(backend: Backend, a: Int, b: Int) {
    for ((owner, friend) in listOf(a to b, b to a)) {
        backend.records.friends += linkedMapOf<String, Any?>("id" to backend.records.friends.size + 1, "userId" to owner, "friendId" to friend, "setTime" to now())
    }
}

/** A user known to [backend] and logged in on this device (token stored, privacy accepted, start-up config done). */
fun signIn(backend: Backend, phone: String = "13800000001"): UserBean {
    val row = backend.records.userByPhone(phone) ?: backend.records.newUser(phone, "127.0.0.1")
    val user = Gson().fromJson(Gson().toJson(row), UserBean::class.java)
    user.token = backend.records.newToken(row.int("userId"))
    UserManager.save(user)
    val app = ApplicationProvider.getApplicationContext<MApplication>()
    app.getSharedPreferences("SP_GUID", Context.MODE_PRIVATE).edit().putBoolean("IS_AGREE", true).commit()
    app.initConfig()
    return user
}

/** Runs the main looper, its clock keeping pace, until [done] or 10 s: lets delays, coroutines, OkHttp and Glide deliver. */
fun idleUntil(done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        if (System.currentTimeMillis() > deadline) return false
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }
    return true
}

/** Runs the main looper for [millis] of real time. */
fun idleFor(millis: Long) {
    val end = System.currentTimeMillis() + millis
    idleUntil { System.currentTimeMillis() > end }
}

/** The text of the toast [action] shows, also of one showing a view of its own (as blankj's ToastUtils does); null after 10 s without one. */
fun toastAfter(action: () -> Unit): String? {
    ShadowToast.reset()
    action()
    var text: String? = null
    idleUntil {
        text = ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } ?: ShadowToast.getLatestToast()?.view?.let(::firstText)
        text != null
    }
    return text
}

private fun firstText(view: View): String? = (view as? TextView)?.text?.toString()
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { firstText(group.getChildAt(it)) } }

/** The texts of the views the user sees, top to bottom. */
fun visibleTexts(root: View): List<String> {
    if (!root.isShown) return emptyList()
    val own = (root as? TextView)?.let { listOfNotNull(it.text?.toString(), it.hint?.toString()) }.orEmpty()
    val children = (root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it)) } }
    return (own + children.orEmpty()).filter { it.isNotBlank() }
}

/** The view on screen whose text is [text]. */
fun View.findText(text: String): View? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

/** Taps [view] as a user can: once it shows on screen with a size. */
fun tapShown(view: View) {
    assertTrue(idleUntil { view.isShown && view.width > 0 && view.height > 0 })
    view.performClick()
}

/** Writes a PNG of what [activity] shows to target/screenshots/[name].png. */
fun screenshot(activity: Activity, name: String): File {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    return File("target/screenshots/$name.png").apply {
        parentFile.mkdirs()
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
