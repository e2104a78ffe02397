/*
 * Flips the shared agreement flag on each click and mirrors it in the icon's selected state, for
 * the confirm handler to save later.
 */
package xyl.yoa.app.ext

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

internal class AgreeLawToggleClick(
    private val agree: Ref.BooleanRef,
    private val ivAgree: ImageView
) : (View) -> Unit {
    override fun invoke(it: View) {
        agree.element = !agree.element
        ivAgree.isSelected = agree.element
    }
}
