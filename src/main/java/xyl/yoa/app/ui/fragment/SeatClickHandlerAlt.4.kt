package xyl.yoa.app.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.UserAuthInfo
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showTwoConfirmDialog

internal class SeatClickHandlerAlt(
    private val fragment: HomeFragment,
    private val classId: String,
    private val gradeNum: Int,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, i: Int) {
        val model = holder.getModel<ClassSeats>()
        // Status 3 loads the seat user's info; other statuses go to the swap branch below.
        if (model.seatSts == 3) {
            // Taps are ignored without feedback unless the auth response code is exactly 200.
            if (fragment.userAuthInfo?.code == 200) {
                // Null auth data asks for authentication before any user info is fetched.
                if (fragment.userAuthInfo?.data as UserAuthInfo? == null) {
                    fragment.activity?.showTwoConfirmDialog(
                        "返回", "去实名", "请先进行实名认证",
                        AuthResultCallback(fragment)
                    )
                } else {
                    fragment.scopeNetLife {
                        friendInfoBlockAlt(model, fragment).invoke(this)
                    }
                }
            }
        } else {
            // With isWalk set, taps on seats of any other status do nothing.
            if (!fragment.isWalk) {
                fragment.activity?.showClearConfirmDialog(
                    "确定换座位？",
                    SwapSeatConfirmAlt(fragment, model, classId, gradeNum)
                )
            }
        }
    }
}
