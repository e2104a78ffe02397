/*
 * Writes the picked count into the shared IntRef, which the send listeners copy onto the gift, and
 * shows it in tvCount.
 */
package xyl.yoa.app.ext

import android.widget.TextView
import kotlin.jvm.internal.Ref
import xyl.yoa.app.api.GiftNumberData

class GiftNumberSelected(
    private val giftNumber: Ref.IntRef,
    private val tvCount: TextView
) : (GiftNumberData) -> Unit {
    override fun invoke(it: GiftNumberData) {
        giftNumber.element = it.number
        tvCount.text = it.number.toString()
    }
}
