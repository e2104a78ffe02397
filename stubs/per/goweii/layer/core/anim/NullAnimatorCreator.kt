// Stand-in for goweii Layer (per.goweii.layer, not served): no animation, the content shows and goes at once.
package per.goweii.layer.core.anim

import android.view.View
import per.goweii.layer.core.Layer

class NullAnimatorCreator : Layer.AnimatorCreator {
    override fun createInAnimator(target: View) = null
    override fun createOutAnimator(target: View) = null
}
