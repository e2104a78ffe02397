/*
 * Handles a picked gift: id 0 opens wallet recharge, and any other id is sent as a gift message
 * through the chat activity.
 */
package xyl.yoa.app.ui.activity.contact

import android.content.Intent
import xyl.yoa.app.api.api.GiftData
import xyl.yoa.app.ui.activity.mine.WalletRechargeActivity

class ChatGiftCallback(
    private val activity: ChatActivity
) : (GiftData) -> Unit {
    override fun invoke(gift: GiftData) {
        if (gift.giftId == 0) {
            activity.startActivity(Intent(activity, WalletRechargeActivity::class.java))
        } else {
            activity.sendGiftMessage(gift)
        }
    }
}
