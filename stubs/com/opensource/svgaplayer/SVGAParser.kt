// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): fetches an animation file; reports on the main thread.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.net.URL
import kotlin.concurrent.thread

class SVGAParser(context: Context) {
    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        val main = Handler(Looper.getMainLooper())
        thread(name = "SVGAParser") {
            try {
                // The bytes are read and dropped here; SVGAPlayer parses them into the entity.
                url.openStream().use { it.readBytes() }
                main.post { callback?.onComplete(SVGAVideoEntity()) }
            } catch (e: IOException) {
                main.post { callback?.onError() }
            }
        }
    }
}
