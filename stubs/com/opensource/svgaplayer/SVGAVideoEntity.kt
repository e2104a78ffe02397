// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): a fetched animation; with no renderer there is
// nothing to keep of it.
package com.opensource.svgaplayer

class SVGAVideoEntity internal constructor()
