/*
 * Returns the same item_gift_talk layout for every Gift, regardless of position.
 */
package xyl.yoa.app.ui.adapter

import xyl.yoa.app.R
import xyl.yoa.app.api.Gift

internal object RoomGiftTalkLayout : (Gift, Int) -> Int {
    override fun invoke(item: Gift, position: Int): Int {
        return R.layout.item_gift_talk
    }
}
