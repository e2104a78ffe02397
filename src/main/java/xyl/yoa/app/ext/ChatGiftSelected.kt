/*
 * Records the tapped gift in a shared reference, ignoring its position, and logs the gift id at
 * error level.
 */
package xyl.yoa.app.ext

import android.util.Log
import kotlin.jvm.internal.Ref
import xyl.yoa.app.api.api.GiftData

internal class ChatGiftSelected(private val giftData: Ref.ObjectRef<GiftData>) :
    Function2<Int, GiftData, Unit> {
    override fun invoke(position: Int, item: GiftData) {
        giftData.element = item
        Log.e("Song", "选择礼物——-- ${giftData.element.giftId}")
    }
}
