/*
 * On tap, opens the gift-count dialog anchored to tvCount with three fixed choices: 1, 5 and 10. A
 * pick goes through GiftNumberSelected, which updates the shared count and the label, and the
 * dismiss handler does nothing.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref
import xyl.yoa.app.api.GiftNumberData

class GiftNumberPickClick(
    private val activity: Activity,
    private val tvCount: TextView,
    private val giftNumber: Ref.IntRef
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.showGiftNumberDialog(
            view = tvCount,
            giftNumberData = listOf(
                GiftNumberData(1, "一心一意"),
                GiftNumberData(5, "五福临门"),
                GiftNumberData(10, "十全十美")
            ),
            callBack = GiftNumberSelected(
                giftNumber = giftNumber,
                tvCount = tvCount
            ),
            dismiss = GiftNumberUnitListener
        )
    }
}
