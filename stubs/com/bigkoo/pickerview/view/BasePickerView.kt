// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): shows the app's picker layout at the bottom of
// the activity, inside its window's decor view, over a dimmed screen; a touch outside or the back key closes it.
package com.bigkoo.pickerview.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.bigkoo.pickerview.listener.CustomListener

open class BasePickerView internal constructor(
    context: Context,
    @LayoutRes layoutRes: Int,
    bgColor: Int,
    private val contentTextSize: Int,
    customListener: CustomListener?
) {
    private val activity: Activity = findActivity(context)
    private val overlay = FrameLayout(context).apply {
        setBackgroundColor(0x60000000)
        setOnClickListener { dismiss() }
    }
    internal val contentView: View = LayoutInflater.from(context).inflate(layoutRes, overlay, false)
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = dismiss()
    }

    init {
        (contentView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
        // touches on the picker stay there instead of counting as touches outside it
        contentView.isClickable = true
        if (bgColor != 0) contentView.setBackgroundColor(bgColor)
        overlay.addView(contentView)
        customListener?.customLayout(contentView)
    }

    fun show() {
        if (overlay.parent != null) return
        (activity.window.decorView as ViewGroup).addView(overlay, ViewGroup.LayoutParams(-1, -1))
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(backCallback)
    }

    fun dismiss() {
        (overlay.parent as? ViewGroup)?.removeView(overlay)
        backCallback.remove()
    }

    /** The wheel the layout has under this id: a NumberPicker, or one put into the ViewGroup of that id. */
    internal fun wheel(@IdRes id: Int): NumberPicker? {
        val wheel = when (val view = contentView.findViewById<View>(id)) {
            is NumberPicker -> view
            is ViewGroup -> NumberPicker(view.context).also { view.addView(it) }
            else -> return null
        }
        wheel.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        if (contentTextSize > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize.toFloat(), wheel.resources.displayMetrics)
        }
        return wheel
    }

    private companion object {
        fun findActivity(context: Context): Activity {
            var current = context
            while (current !is Activity) current = (current as ContextWrapper).baseContext
            return current
        }
    }
}
