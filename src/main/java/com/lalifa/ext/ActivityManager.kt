/*
 * Tracks live activities through the application's lifecycle callbacks. init registers the
 * callbacks, creating an activity adds it to the list and destroying it removes it. finishActivity
 * reads that list to finish activities by class. init must run before the first activity is
 * created, or earlier activities are never listed.
 */
package com.lalifa.ext

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the live activities so a screen can close others by class. */
class ActivityManager private constructor() {
    private val activities = mutableListOf<Activity>()

    companion object {
        private val INSTANCE = ActivityManager()

        fun getInstance(): ActivityManager = INSTANCE
    }

    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** Finishes every live activity of [cls]. */
    fun finishActivity(cls: Class<*>) {
        // Matches the exact class only, not subclasses, and filter builds a separate list, so the
        // loop walks a copy rather than the live list.
        activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }
}
