// Stand-in for goweii Layer (per.goweii.layer, not served): what every layer has, its listeners and the keys that close it.
package per.goweii.layer.core

import android.animation.Animator
import android.view.View
import androidx.annotation.IdRes

abstract class Layer {
    internal val initializeListeners = ArrayList<() -> Unit>()
    internal val dismissListeners = ArrayList<() -> Unit>()
    internal var cancelableOnClickKeyBack = true

    /** A click on the view with this id closes the layer. */
    internal abstract fun dismissOnClick(@IdRes id: Int)

    /** Animates the content in and out; a null animator shows or removes it at once. */
    interface AnimatorCreator {
        fun createInAnimator(target: View): Animator?
        fun createOutAnimator(target: View): Animator?
    }
}
