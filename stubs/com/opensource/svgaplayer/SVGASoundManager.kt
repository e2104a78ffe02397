// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): animations here play no sound.
package com.opensource.svgaplayer

object SVGASoundManager {
    fun setVolume(volume: Float, entity: SVGAVideoEntity?) {
    }
}
