/*
 * Same send-button logic as the dialog variant: with no gift picked (giftId 0) it only toasts a
 * prompt.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.view.View
import com.lalifa.extension.toast
import kotlin.jvm.internal.Ref
import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.api.api.GiftData

class ChatGiftSendListener(
    private val giftData: Ref.ObjectRef<GiftData>,
    private val activity: Activity,
    private val giftNumber: Ref.IntRef,
    private val callback: (giftData: GiftData) -> Unit,
    private val dialog: DialogLayer
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (giftData.element.giftId == 0) {
            activity.toast("请选择礼物")
        } else {
            // The count must be written before the callback runs, since the gift object is what
            // the callback receives.
            giftData.element.giftNumber = giftNumber.element
            callback.invoke(giftData.element)
            dialog.dismiss()
        }
    }
}
