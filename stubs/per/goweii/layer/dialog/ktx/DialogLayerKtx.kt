// Stand-in for goweii Layer's dialog extensions (per.goweii.layer.dialog.ktx, not served).
package per.goweii.layer.dialog.ktx

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import per.goweii.layer.core.Layer
import per.goweii.layer.dialog.DialogLayer

fun DialogLayer.contentView(@LayoutRes layoutId: Int): DialogLayer = apply { contentLayoutId = layoutId }

/** Where the content sits on the screen, as Gravity flags. */
fun DialogLayer.gravity(gravity: Int): DialogLayer = apply { contentGravity = gravity }

fun DialogLayer.cancelableOnTouchOutside(cancelable: Boolean): DialogLayer = apply { outsideCancelable = cancelable }

fun DialogLayer.backgroundDimDefault(): DialogLayer = apply { dimBackground = true }

fun DialogLayer.contentAnimator(creator: Layer.AnimatorCreator): DialogLayer = apply { animatorCreator = creator }

/** Dragging the content in this direction closes the layer; DialogLayer.SWIPE_BOTTOM (8) is the one there is. */
fun DialogLayer.swipeDismiss(swipeDirection: Int): DialogLayer = apply { this.swipeDirection = swipeDirection }

fun DialogLayer.onClickToDismiss(@IdRes id: Int): DialogLayer = apply { dismissOnClick(id) }
