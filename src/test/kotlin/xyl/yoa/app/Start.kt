/*
 * Drives a new user's first launch under Robolectric: a backend is started, SplashActivity is set
 * up, and its agree button is clicked. The screen it starts next is then built from that intent.
 * Each screen is photographed and has its visible texts printed through show.
 */
package xyl.yoa.app

import android.app.Activity
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import xyl.yoa.app.ui.SplashActivity

/**
 * The start: SplashActivity as a new user opens the app, with the backend stand-in running and the settings
 * pointing at it. Prints what each screen shows and writes target/screenshots/start-*.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class Start {
    @Test
    fun start() {
        val backend = startBackend()
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            idleUntil { splash.window.decorView.findViewById<View>(R.id.agree) != null }
            show(splash, "start-1-splash")
            splash.window.decorView.findViewById<View>(R.id.agree)!!.performClick()
            var next: Activity? = null
            idleUntil {
                // Each poll takes the next queued intent. Once one appears, its component class is
                // loaded by name and set up with that same intent, so its extras reach the new
                // screen.
                shadowOf(splash).nextStartedActivity?.let { next = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get() }
                next != null
            }
            // If idleUntil gives up with nothing started, next stays null and the second picture
            // is skipped. Otherwise two seconds pass first so the screen can finish loading.
            next?.let { idleFor(2000); show(it, "start-2-" + it.javaClass.simpleName) }
        } finally {
            // Stopping in finally ends the backend even when a step above throws.
            backend.stop()
        }
    }

    private fun show(activity: Activity, name: String) {
        val file = screenshot(activity, name)
        println("== ${activity.javaClass.name}")
        visibleTexts(activity.window.decorView).forEach { println("   $it") }
        println("   (picture: ${file.path})")
    }
}
