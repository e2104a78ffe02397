/*
 * Receives the gift picked in the gift dialog: a giftId of 0 opens the wallet recharge screen, and
 * any other id sends that gift to the user inside a scopeNet coroutine.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.content.Intent
import com.drake.net.utils.scopeNet
import xyl.yoa.app.api.UserInfoData
import xyl.yoa.app.api.api.GiftData
import xyl.yoa.app.ui.activity.mine.WalletRechargeActivity

internal class GiftSelected(val activity: Activity, val user: UserInfoData) : (GiftData) -> Unit {
    override fun invoke(gift: GiftData) {
        // A giftId of 0 is treated as the recharge entry, not as a real gift.
        if (gift.giftId == 0) {
            activity.startActivity(Intent(activity, WalletRechargeActivity::class.java))
        } else {
            scopeNet {
                sendGift(activity, user, gift)
            }
        }
    }
}
