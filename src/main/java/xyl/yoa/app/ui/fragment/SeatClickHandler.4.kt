package xyl.yoa.app.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.UserAuthInfo
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showTwoConfirmDialog

internal class SeatClickHandler(
    private val fragment: HomeFragment,
    private val classId: String,
    private val gradeNum: Int,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, i: Int) {
        val model = holder.getModel<ClassSeats>()
        // Seat status 3 shows the seat user's info; any other status offers a swap unless isWalk
        // is set.
        if (model.seatSts == 3) {
            // A code other than 200, or missing auth info, ignores the tap without feedback.
            if (fragment.userAuthInfo?.code == 200) {
                // Null auth data prompts authentication instead of loading the seat user's info.
                if (fragment.userAuthInfo?.data as UserAuthInfo? == null) {
                    fragment.activity?.showTwoConfirmDialog(
                        "返回", "去实名", "请先进行实名认证",
                        AuthResultCallback(fragment)
                    )
                } else {
                    fragment.scopeNetLife {
                        friendInfoBlock(model, fragment).invoke(this)
                    }
                }
            }
        } else if (!fragment.isWalk) {
            fragment.activity?.showClearConfirmDialog(
                "确定换座位？",
                SwapSeatConfirm(fragment, model, classId, gradeNum)
            )
        }
    }
}
