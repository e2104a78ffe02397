/*
 * Handles the send tap of a gift dialog: a giftId of 0 means nothing is picked, so only a prompt
 * toast appears; otherwise the chosen count is copied onto the gift, passed to the callback and
 * the dialog closes.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.view.View
import com.lalifa.extension.toast
import kotlin.jvm.internal.Ref
import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.api.api.GiftData

class ChatGiftDialog1SendListener(
    private val giftData: Ref.ObjectRef<GiftData>,
    private val activity: Activity,
    private val giftNumber: Ref.IntRef,
    private val callback: (giftData: GiftData) -> Unit,
    private val dialog: DialogLayer
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (giftData.element.giftId == 0) {
            activity.toast("请选择礼物")
        } else {
            giftData.element.giftNumber = giftNumber.element
            callback.invoke(giftData.element)
            dialog.dismiss()
        }
    }
}
