// Stand-in for goweii Layer's DialogLayer (per.goweii.layer, not served): shows the app's content view over the
// activity, inside its window's decor view, and closes on the clicks, touches and keys the app allows.
package per.goweii.layer.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import per.goweii.layer.core.Layer

open class DialogLayer(val activity: Activity) : Layer() {
    internal var contentLayoutId = 0
    internal var contentGravity = Gravity.CENTER
    internal var outsideCancelable = true
    internal var dimBackground = false
    internal var animatorCreator: AnimatorCreator? = null
    internal var swipeDirection = 0
    private var inputMethodCompat = false
    private val dismissClickIds = ArrayList<Int>()
    private var overlay: Overlay? = null
    private var content: View? = null
    private var initialized = false
    private var dismissing = false
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (cancelableOnClickKeyBack) dismiss()
        }
    }

    /** Keeps the content above the soft keyboard while it is open. */
    fun addInputMethodCompat(compat: Boolean): DialogLayer {
        inputMethodCompat = compat
        return this
    }

    fun <V : View> requireViewById(@IdRes id: Int): V =
        requireContent().findViewById(id) ?: throw IllegalArgumentException("No view with id $id in the layer's content")

    fun show() {
        val overlay = overlay ?: Overlay(activity).also { overlay = it }
        if (overlay.parent != null) return
        val content = requireContent()
        if (content.parent == null) {
            // inflated against the overlay, so its layout params are a FrameLayout's
            val params = content.layoutParams as FrameLayout.LayoutParams
            params.gravity = contentGravity
            overlay.addView(content, params)
        }
        overlay.setBackgroundColor(if (dimBackground) DIM_COLOR else Color.TRANSPARENT)
        dismissing = false
        content.translationY = 0f
        content.alpha = 1f
        (activity.window.decorView as ViewGroup).addView(overlay, ViewGroup.LayoutParams(-1, -1))
        ViewCompat.requestApplyInsets(overlay)
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(backCallback)
        if (!initialized) {
            initialized = true
            ArrayList(initializeListeners).forEach { it() }
        }
        animatorCreator?.let { creator -> OneShotPreDrawListener.add(content) { creator.createInAnimator(content)?.start() } }
    }

    fun dismiss() {
        val overlay = overlay ?: return
        if (overlay.parent == null || dismissing) return
        dismissing = true
        backCallback.remove()
        val out = animatorCreator?.createOutAnimator(requireContent())
        if (out == null) {
            removeOverlay(overlay)
        } else {
            out.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = removeOverlay(overlay)
            })
            out.start()
        }
    }

    private fun removeOverlay(overlay: Overlay) {
        (overlay.parent as? ViewGroup)?.removeView(overlay)
        ArrayList(dismissListeners).forEach { it() }
    }

    override fun dismissOnClick(id: Int) {
        dismissClickIds.add(id)
        content?.findViewById<View>(id)?.setOnClickListener { dismiss() }
    }

    private fun requireContent(): View = content ?: run {
        check(contentLayoutId != 0) { "DialogLayer has no content view" }
        val parent = overlay ?: Overlay(activity).also { overlay = it }
        LayoutInflater.from(activity).inflate(contentLayoutId, parent, false).also { view ->
            content = view
            // touches on the content stay there instead of counting as touches outside it
            view.isClickable = true
            dismissClickIds.forEach { id -> view.findViewById<View>(id)?.setOnClickListener { dismiss() } }
        }
    }

    /** Covers the window: dims it, takes touches outside the content and the swipe that closes the layer. */
    @SuppressLint("ViewConstructor", "ClickableViewAccessibility")
    private inner class Overlay(context: Context) : FrameLayout(context) {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downY = 0f
        private var dragging = false

        init {
            setOnClickListener { if (outsideCancelable) dismiss() }
            ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                val types = WindowInsetsCompat.Type.systemBars() or if (inputMethodCompat) WindowInsetsCompat.Type.ime() else 0
                val bars = insets.getInsets(types)
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                WindowInsetsCompat.CONSUMED
            }
        }

        override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            // Only downward swipes close the layer here; goweii Layer also closes on left, top and
            // right swipes.
            if (swipeDirection and SWIPE_BOTTOM == 0) return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> if (event.rawY - downY > touchSlop) dragging = true
            }
            return dragging
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            val content = content
            if (!dragging || content == null) return super.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> content.translationY = (event.rawY - downY).coerceAtLeast(0f)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dragging = false
                    if (content.translationY > content.height / 3f) dismiss() else content.animate().translationY(0f).start()
                }
            }
            return true
        }
    }

    companion object {
        /** swipeDismiss direction: dragging the content down closes the layer. */
        const val SWIPE_BOTTOM = 8
        private const val DIM_COLOR = 0x99000000.toInt()
    }
}
