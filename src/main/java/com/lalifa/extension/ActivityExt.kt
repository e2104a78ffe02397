/*
 * Kotlin helpers for activities, fragments and lifecycle owners: toasts, intent and argument reads
 * with defaults, starting screens and returning results, delayed and counted tasks, and runtime
 * permission requests. countDown and uiTask run in lifecycleScope, so they stop when the owner is
 * destroyed. globalUITask posts to the main looper and is not tied to any owner. requestPerm
 * registers a one-shot launcher on each call, keyed by a shared counter.
 */
package com.lalifa.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Context.toast(msg: CharSequence?) {
    // A null or empty message shows nothing.
    if (msg.isNullOrEmpty()) return
    // The application context lets the toast outlive the calling screen.
    val app = applicationContext
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(app, msg, Toast.LENGTH_SHORT).show()
    } else {
        // Off the main thread the toast is posted to the main looper, since a Toast needs a looper
        // thread.
        Handler(Looper.getMainLooper()).post { Toast.makeText(app, msg, Toast.LENGTH_SHORT).show() }
    }
}

fun Activity.getIntentString(key: String): String = intent.getStringExtra(key) ?: ""

fun Activity.getIntentInt(key: String, default: Int = 0): Int = intent.getIntExtra(key, default)

fun Activity.getIntentBoolean(key: String, default: Boolean = false): Boolean =
    intent.getBooleanExtra(key, default)

/**
 * The cast is unchecked, so a wrong T fails with ClassCastException where the value is used, not
 * here.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Activity.getIntentSerializable(key: String): T? = intent.getSerializableExtra(key) as T?

fun Fragment.getIntArgument(key: String, default: Int = 0): Int = arguments?.getInt(key, default) ?: default

fun Fragment.getStringArgument(key: String): String = arguments?.getString(key) ?: ""

fun Fragment.getBooleanArgument(key: String, default: Boolean = false): Boolean =
    arguments?.getBoolean(key, default) ?: default

fun Context.start(clazz: Class<out Activity>, block: Intent.() -> Unit = {}) {
    startActivity(Intent(this, clazz).apply(block))
}

inline fun <reified T : Activity> Context.start(noinline block: Intent.() -> Unit = {}) =
    start(T::class.java, block)

fun Activity.startCode(clazz: Class<out Activity>, requestCode: Int, block: Intent.() -> Unit = {}) {
    startActivityForResult(Intent(this, clazz).apply(block), requestCode)
}

/** Sets the result with the extras from [block], then finishes. */
fun Activity.finish(resultCode: Int, block: Intent.() -> Unit) {
    setResult(resultCode, Intent().apply(block))
    finish()
}

/**
 * Counts [total] seconds down on the main thread while the owner lives: [onStart] first, then
 * [onTick] with the seconds left (total .. 1), one a second, then [onFinish].
 */
fun LifecycleOwner.countDown(
    total: Int = 60,
    onStart: () -> Unit = {},
    onTick: (Int) -> Unit = {},
    onFinish: () -> Unit = {},
) {
    lifecycleScope.launch {
        onStart()
        // With total 3 the order is onTick(3), wait, onTick(2), wait, onTick(1), wait, then
        // onFinish about 3 s after the start. A total of 0 or less goes straight to onFinish.
        for (left in total downTo 1) {
            onTick(left)
            delay(1000)
        }
        onFinish()
    }
}

/** Runs [block] on the main thread after [delayMillis], unless the owner is destroyed first. */
fun LifecycleOwner.uiTask(delayMillis: Long, block: () -> Unit) {
    lifecycleScope.launch {
        delay(delayMillis)
        block()
    }
}

/** Runs [block] on the main thread after [delayMillis]. */
fun globalUITask(delayMillis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, delayMillis)
}

/**
 * Makes each registry key unique, so overlapping requests never share a launcher.
 */
private val permissionRequests = AtomicInteger()

/**
 * Asks for the permissions that [build] adds. [callback] gets the granted ones and whether all
 * were granted; [denied] gets the refused ones and whether the system will no longer ask.
 */
fun Activity.requestPerm(build: MutableList<String>.() -> Unit, callback: (List<String>, Boolean) -> Unit) =
    requestPerm(build, callback, null)

fun Activity.requestPerm(
    build: MutableList<String>.() -> Unit,
    callback: (List<String>, Boolean) -> Unit,
    denied: ((List<String>, Boolean) -> Unit)?,
) {
    val permissions = mutableListOf<String>().apply(build)
    // Only permissions not yet held are asked for.
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) {
        callback(permissions, true)
        return
    }
    // The activity must be a ComponentActivity, or this cast throws.
    val registry = (this as ComponentActivity).activityResultRegistry
    var launcher: ActivityResultLauncher<Array<String>>? = null
    // Registered on the registry directly rather than through registerForActivityResult, so it can
    // be made at any point. The launcher unregisters itself in its own callback.
    launcher = registry.register(
        "requestPerm#" + permissionRequests.incrementAndGet(),
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher?.unregister()
        val refused = missing.filter { result[it] != true }
        // Suppose CAMERA is already held and RECORD_AUDIO is refused. Then granted is [CAMERA] and
        // refused is [RECORD_AUDIO], so callback gets false and denied is called as well.
        val granted = permissions - refused.toSet()
        if (granted.isNotEmpty()) callback(granted, refused.isEmpty())
        if (refused.isNotEmpty()) {
            // The flag is true when the system offers a rationale for none of the refused
            // permissions.
            denied?.invoke(refused, refused.none { ActivityCompat.shouldShowRequestPermissionRationale(this, it) })
        }
    }
    launcher.launch(missing.toTypedArray())
}
