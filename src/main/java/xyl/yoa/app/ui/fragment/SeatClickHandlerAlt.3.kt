/*
 * Handles a tap on a seat in the class seat list. A seat with seatSts 3 either triggers a
 * real-name prompt, when the verified auth info has no data, or shows the seat user's info through
 * showFriendInfoAlt. Any other seat, unless isWalk is set, gets a seat-change confirmation that
 * runs SeatSwapConfirmAlt with the class id and grade number.
 */
package xyl.yoa.app.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showTwoConfirmDialog

internal class SeatClickHandlerAlt(
    private val fragment: HomeFragment,
    private val classId: String,
    private val gradeNum: Int
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        val listData = holder.model as ClassSeats
        if (listData.seatSts == 3) {
            val authInfo = fragment.userAuthInfo
            // The tap is dropped when auth info is absent or its code is not 200.
            if (authInfo != null && authInfo.code == 200) {
                if (fragment.userAuthInfo?.data == null) {
                    val activity = fragment.activity ?: return
                    showTwoConfirmDialog(
                        activity,
                        "返回", "去实名", "请先进行实名认证",
                        RealNameResultHandlerAlt(fragment)
                    )
                } else {
                    fragment.scopeNetLife {
                        showFriendInfoAlt(listData, fragment)
                    }
                }
            }
        } else if (!fragment.isWalk) {
            val activity = fragment.activity ?: return
            showClearConfirmDialog(
                activity, "确定换座位？", SeatSwapConfirmAlt(fragment, listData, classId, gradeNum)
            )
        }
    }
}
