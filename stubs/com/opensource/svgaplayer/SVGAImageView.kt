// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): an image view without an SVGA renderer; a started
// animation shows nothing and finishes at once, after the current main-thread work.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var videoItem: SVGAVideoEntity? = null
    var loops = 0
    var clearsAfterDetached = true
    var callback: SVGACallback? = null

    fun startAnimation() {
        post { callback?.onFinished() }
    }

    fun clear() {
        videoItem = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (clearsAfterDetached) clear()
    }
}
