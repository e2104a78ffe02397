package com.hjq.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A "send code" button: start() disables it and shows the seconds left, then gives back its text
 * and enables it again.
 */
class CountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var left = 0
    private var idleText: CharSequence = ""

    private val tick = object : Runnable {
        override fun run() {
            if (left == 0) {
                text = idleText
                isEnabled = true
            } else {
                text = "${left--}秒"
                postDelayed(this, 1000)
            }
        }
    }

    fun start() {
        removeCallbacks(tick)
        if (left == 0) idleText = text
        left = TOTAL_SECONDS
        isEnabled = false
        tick.run()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val TOTAL_SECONDS = 60
    }
}
