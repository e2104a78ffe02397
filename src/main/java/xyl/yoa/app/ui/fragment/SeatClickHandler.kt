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
        val userInfo = getUserAuthInfo()
        // A null or non-200 auth response makes a tap on an occupied seat do nothing.
        if (userInfo != null) {
            if (userInfo.code == 200) {
                // Null data means the user has not been authenticated, so prompt them instead of
                // showing the occupant.
                if (getUserAuthInfo()?.data == null) {
                    activity?.let { activity ->
                        showTwoConfirmDialog(
                            activity, "返回", "去实名",
                            "请先进行实名认证", authChoiceHandler()
                        )
                    }
                } else {
                    scopeNetLife {
                        showSeatUserInfo(this, model)
                    }
                }
            }
        }
    } else {
        // Any status other than 3 offers a seat swap, but only while isWalk is false.
        if (!isWalk) {
            activity?.let { activity ->
                showClearConfirmDialog(
                    activity, "确定换座位？", clearSeatConfirmHandler(model, classId, gradeNum)
                )
            }
        }
    }

}
