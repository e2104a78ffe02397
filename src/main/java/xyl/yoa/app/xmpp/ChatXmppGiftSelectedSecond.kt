/*
 * Handles a gift picked from the chat's second gift entry point. It branches the same way: a gift
 * id of 0 opens wallet recharge, and any other gift is passed to sendGiftMessage.
 */
package xyl.yoa.app.xmpp

import android.content.Intent
import xyl.yoa.app.api.api.GiftData
import xyl.yoa.app.ui.activity.mine.WalletRechargeActivity

class ChatXmppGiftSelectedSecond(private val activity: ChatXmppActivity) :
    (GiftData) -> Unit {
    override fun invoke(it: GiftData) {
        if (it.giftId == 0) {
            activity.startActivity(
                Intent(
                    activity,
                    WalletRechargeActivity::class.java
                )
            )
        } else {
            activity.sendGiftMessage(it)
        }
    }
}
