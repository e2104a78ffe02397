package xyl.yoa.app.ext

import android.util.Log
import kotlin.jvm.internal.Ref
import xyl.yoa.app.api.api.GiftData

class GiftSelectedListener(private val giftData: Ref.ObjectRef<GiftData>) :
    (Int, GiftData) -> Unit {
    /**
     * The position is unused; only the gift replaces the shared reference.
     */
    override fun invoke(position: Int, gift: GiftData) {
        giftData.element = gift
        Log.e("Song", "选择礼物——-- " + giftData.element.giftId)
    }
}
