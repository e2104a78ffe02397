// Stand-in for goweii Layer (per.goweii.layer, not served): ready-made content animations.
package per.goweii.layer.core.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object AnimatorHelper {
    /** Rises from below its own height while fading in. */
    fun createBottomAlphaInAnim(target: View): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f),
            ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, target.height.toFloat(), 0f)
        )
    }

    /** Sinks by its own height while fading out. */
    fun createBottomAlphaOutAnim(target: View): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(target, View.ALPHA, target.alpha, 0f),
            ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, target.translationY, target.height.toFloat())
        )
    }
}
