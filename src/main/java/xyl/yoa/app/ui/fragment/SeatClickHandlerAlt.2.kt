/*
 * Reacts to a seat tap: a seat with status 3 leads to the occupant's info or a prompt to verify
 * identity first, and other seats lead to a swap confirmation. Choosing "1" in the verify prompt
 * opens AuthenticationActivity through AuthRedirectHandler, and confirming a swap runs swapSeat
 * through SwapSeatConfirm.
 */
package xyl.yoa.app.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife

import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showTwoConfirmDialog

// Seat status 3 shows the occupant's info (after real-name check); otherwise offers a seat swap.
internal class SeatClickHandlerAlt(
    private val fragment: HomeFragment,
    private val classId: String,
    private val gradeNum: Int
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int) {
        val model = holder.getModel<ClassSeats>()
        when {
            model.seatSts == 3 -> {
                // Any code other than 200, including a null userAuthInfo, makes a status-3 tap do
                // nothing.
                if (fragment.userAuthInfo?.code == 200) {
                    if (fragment.userAuthInfo?.data == null) {
                        fragment.activity?.showTwoConfirmDialog(
                            "返回",
                            "去实名",
                            "请先进行实名认证",
                            AuthRedirectHandler(fragment)
                        )
                    } else {
                        // Runs showFriendInfo in the fragment's scopeNetLife scope, so the fetch
                        // is tied to that scope.
                        fragment.scopeNetLife {
                            showFriendInfo(fragment, model)
                        }
                    }
                }
            }

            // Only seats whose status is not 3 get here, and only while isWalk is false.
            !fragment.isWalk -> {
                fragment.activity?.showClearConfirmDialog(
                    "确定换座位？",
                    SwapSeatConfirm(fragment, model, classId, gradeNum)
                )
            }
        }
    }
}
