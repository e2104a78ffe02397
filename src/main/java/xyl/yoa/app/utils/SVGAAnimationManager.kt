package xyl.yoa.app.utils

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager
import com.opensource.svgaplayer.SVGAVideoEntity
import xyl.yoa.app.api.AppSetting
import java.net.URL

/**
 * Plays queued URLs one at a time. The playing item stays at the head until onFinished removes it.
 */
class SVGAAnimationManager(private val svgImageView: SVGAImageView) {

    private val svgParser = SVGAParser(svgImageView.context)
    private val animationQueue = mutableListOf<String>()

    fun playAnimation(animationName: String) {
        val data = SPUtils.getInstance().getString("setting")
        val appSetting = Gson().fromJson(data, AppSetting::class.java)
        if (appSetting != null) {
           val set =  appSetting.permissions.set8
            // When set8 is 1, animations are disabled and the name is not queued.
            if (set == 1){
                return
            }
        }
        animationQueue.add(animationName)
        // When something is already queued, the onFinished chain will reach this item.
        if (animationQueue.size == 1) { // If it's the first animation in the queue, start it
            playNextAnimation()
        }
    }

    private fun playNextAnimation() {
        val data = SPUtils.getInstance().getString("setting")
        val appSetting = Gson().fromJson(data, AppSetting::class.java)
        if (appSetting != null) {
           val set =  appSetting.permissions.set8
            if (set == 1){
                // Turning on set8 mid-chain drops all pending animations.
                animationQueue.clear()
                return
            }
        }
        if (animationQueue.isEmpty()) return
    
        val animationName = animationQueue[0]
        svgParser.decodeFromURL(URL(animationName), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                SVGASoundManager.setVolume(1.0f, videoItem)
                svgImageView.videoItem = videoItem
                // A single loop makes onFinished fire once, which advances the queue.
                svgImageView.loops = 1
                svgImageView.clearsAfterDetached = true
                svgImageView.startAnimation()
                svgImageView.callback = object : SVGACallback {
                    override fun onFinished() {
                        svgImageView.clear()
                        animationQueue.removeAt(0) // Remove the finished animation from the queue
                        playNextAnimation() // Play the next animation in the queue
                    }
    
                    override fun onPause() {}
                    override fun onRepeat() {}
                    override fun onStep(i: Int, d: Double) {}
                }
            }
    
            override fun onError() {}
        })
    }
}
