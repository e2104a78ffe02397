/*
 * Handles a tap on a seat cell by reading the bound ClassSeats model and choosing between an
 * occupant-info path and a swap-confirmation path. Each path hands off to a callback object that
 * keeps the fragment and seat data, and network work runs in the fragment's scopeNetLife scope.
 */
package xyl.yoa.app.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife

import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showTwoConfirmDialog

// Seat status 3 shows the occupant's info (after real-name check); otherwise offers a seat swap.
internal class SeatClickHandler(
    private val fragment: HomeFragment,
    private val classId: String,
    private val gradeNum: Int
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int) {
        // getModel casts the bound item, so this adapter's items must be ClassSeats.
        val model = holder.getModel<ClassSeats>()
        when {
            model.seatSts == 3 -> {
                // Only a 200 auth response goes on; any other code, or a null userAuthInfo, leaves
                // the tap with no effect.
                if (fragment.userAuthInfo?.code == 200) {
                    // A 200 response with null data counts as not yet verified, so the user is
                    // asked to verify first.
                    if (fragment.userAuthInfo?.data == null) {
                        fragment.activity?.showTwoConfirmDialog(
                            "返回",
                            "去实名",
                            "请先进行实名认证",
                            AuthRedirectPrompt(fragment)
                        )
                    } else {
                        fragment.scopeNetLife(block = FriendInfoPrompt(model, fragment))
                    }
                }
            }

            // Reached only when seatSts is not 3; if isWalk is true, no branch matches and the tap
            // is ignored.
            !fragment.isWalk -> {
                fragment.activity?.showClearConfirmDialog(
                    "确定换座位？",
                    SeatSwapConfirm(fragment, model, classId, gradeNum)
                )
            }
        }
    }
}
