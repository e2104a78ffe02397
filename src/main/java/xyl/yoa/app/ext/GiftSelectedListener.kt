package xyl.yoa.app.ext

import android.util.Log
import kotlin.jvm.internal.Ref
import xyl.yoa.app.api.api.GiftData

class GiftSelectedListener(private val giftData: Ref.ObjectRef<GiftData>) :
    (Int, GiftData) -> Unit {
    /**
     * The position p1 is unused; only the gift replaces the shared reference.
     */
    override fun invoke(p1: Int, p2: GiftData) {
        giftData.element = p2
        Log.e("Song", "选择礼物——-- " + giftData.element.giftId)
    }
}
