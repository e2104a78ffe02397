/*
 * Flips the shared agreement flag on each click, keeping the icon's selected state equal to it for
 * the confirm handler.
 */
package xyl.yoa.app.ext

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

internal class AgreeLawToggleIconClick(
    private val agree: Ref.BooleanRef,
    private val ivAgree: ImageView
) : (View) -> Unit {
    override fun invoke(it: View) {
        agree.element = !agree.element
        ivAgree.isSelected = agree.element
    }
}
