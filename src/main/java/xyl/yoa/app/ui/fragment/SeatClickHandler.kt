/*
 * Handles taps on seat list items in two forms, an extension lambda and an equivalent class, and
 * both ignore the position argument. For a seat with status 3, nothing happens unless userAuthInfo
 * holds code 200. With that code, a null data shows the real-name prompt; otherwise the seat
 * user's info is fetched in a network-scoped coroutine. For any other status, the tap opens a
 * change-seat confirmation dialog, but only when isWalk is false.
 */
package xyl.yoa.app.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showTwoConfirmDialog

/**
 * 处理座位条目点击回调
 */
fun HomeFragment.seatClickHandler(
    classId: String,
    gradeNum: Int
): (BindingAdapter.BindingViewHolder, Int) -> Unit = { holder, _ ->
    val model = holder.getModel<ClassSeats>()
    if (model.seatSts == 3) {
        // 如果是已占用状态
        // 判断是否实名认证
        val userInfo = userAuthInfo
        if (userInfo != null) {
            if (userInfo.code == 200) {
                if (userAuthInfo?.data == null) {
                    activity?.let { activity ->
                        activity.showTwoConfirmDialog(
                            "返回", "去实名",
                            "请先进行实名认证", authChoiceHandler()
                        )
                    }
                } else {
                    // The lookup suspends, so it runs in scopeNetLife and not on the click path.
                    scopeNetLife {
                        showSeatUserInfo(this, model)
                    }
                }
            }
        }
    } else {
        if (!isWalk) {
            activity?.let { activity ->
                activity.showClearConfirmDialog(
                    "确定换座位？", clearSeatConfirmHandler(model, classId, gradeNum)
                )
            }
        }
    }

}

internal class SeatClickHandler(
    private val fragment: HomeFragment,
    private val classId: String,
    private val gradeNum: Int,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, i: Int) {
        val model = holder.getModel<ClassSeats>()
        if (model.seatSts == 3) {
            // A null userAuthInfo fails this test, which matches the lambda's explicit null check.
            if (fragment.userAuthInfo?.code == 200) {
                if (fragment.userAuthInfo?.data == null) {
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
            // In the class, SwapSeatConfirm does the job that clearSeatConfirmHandler does in the
            // lambda.
            fragment.activity?.showClearConfirmDialog(
                "确定换座位？",
                SwapSeatConfirm(fragment, model, classId, gradeNum)
            )
        }
    }
}
