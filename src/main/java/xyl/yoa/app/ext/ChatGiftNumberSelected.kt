/*
 * Applies a chosen gift quantity: the number goes into the shared count reference and is shown as
 * text in the count view.
 */
package xyl.yoa.app.ext

import android.widget.TextView
import kotlin.jvm.internal.Ref
import xyl.yoa.app.api.GiftNumberData

internal class ChatGiftNumberSelected(private val giftNumber: Ref.IntRef, private val tvCount: TextView) :
    Function1<GiftNumberData, Unit> {
    override fun invoke(data: GiftNumberData) {
        giftNumber.element = data.number
        tvCount.text = data.number.toString()
    }
}
