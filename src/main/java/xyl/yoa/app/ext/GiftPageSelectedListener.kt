/*
 * Forwards each page selection to the indicator held in the shared reference, which must be set
 * before a page changes.
 */
package xyl.yoa.app.ext

import com.youth.banner.indicator.CircleIndicator
import kotlin.jvm.internal.Ref

class GiftPageSelectedListener(private val circleIndicator: Ref.ObjectRef<CircleIndicator?>) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        circleIndicator.element!!.onPageSelected(position)
    }
}
