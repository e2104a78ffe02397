package xyl.yoa.app.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A full-screen window ignores adjustResize (Android issue 5497): this shrinks the activity's content
 * to the part of the window that the soft keyboard leaves visible, and gives it back when the
 * keyboard closes. Call it after setContentView.
 */
object AndroidBug5497Workaround {
    @JvmStatic
    fun assistActivity(activity: Activity) {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
        val child = content.getChildAt(0)
        var lastVisibleBottom = 0
        child.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect()
            child.getWindowVisibleDisplayFrame(visible)
            if (visible.bottom != lastVisibleBottom) {
                lastVisibleBottom = visible.bottom
                val windowHeight = content.rootView.height
                val location = IntArray(2)
                content.getLocationInWindow(location)
                // the keyboard is open when it covers more than a quarter of the window
                child.layoutParams.height = if (windowHeight - visible.bottom > windowHeight / 4) {
                    visible.bottom - location[1]
                } else {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
                child.requestLayout()
            }
        }
    }
}
