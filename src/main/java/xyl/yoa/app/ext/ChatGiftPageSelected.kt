/*
 * Passes the banner's selected page to the indicator. It throws if the shared indicator reference
 * is still null.
 */
package xyl.yoa.app.ext

import com.youth.banner.indicator.CircleIndicator
import kotlin.jvm.internal.Ref

internal class ChatGiftPageSelected(private val circleIndicator: Ref.ObjectRef<CircleIndicator?>) :
    Function1<Int, Unit> {
    override fun invoke(position: Int) {
        //点指示器
        circleIndicator.element!!.onPageSelected(position)
    }
}
