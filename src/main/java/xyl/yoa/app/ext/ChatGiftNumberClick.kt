/*
 * Click handler that opens the gift quantity picker with the choices 1, 5 and 10, and passes it
 * the count view. A choice is written to the shared count and to the view. Text input goes to a
 * handler that ignores it.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref
import xyl.yoa.app.api.GiftNumberData

internal class ChatGiftNumberClick(
    private val activity: Activity,
    private val tvCount: TextView,
    private val giftNumber: Ref.IntRef
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.showGiftNumberDialog(
            tvCount,
            listOf(
                GiftNumberData(1, "一心一意"),
                GiftNumberData(5, "五福临门"),
                GiftNumberData(10, "十全十美")
            ), ChatGiftNumberSelected(giftNumber, tvCount), ChatGiftNumberNoop
        )
    }
}
