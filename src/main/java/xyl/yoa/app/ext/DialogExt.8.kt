/*
 * Shows small choice dialogs over an Activity. Each is a dimmed DialogLayer built from a layout,
 * and its buttons are wired in onInitialize so that a tap passes a fixed tag (LEFT_TODO, MID_TODO
 * or RIGHT_TODO) to the caller's String callback and then dismisses the layer. Callers can tell
 * buttons apart only by the tag they receive. Buttons registered through onClickToDismiss close
 * the dialog without calling back. The gift-number picker instead places a PopupWindow with a
 * RecyclerView directly above an anchor view, returns the chosen GiftNumberData, and reports every
 * close through a separate callback.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.onClick
import com.lalifa.extension.visible
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import xyl.yoa.app.R
import xyl.yoa.app.api.GiftNumberData
import xyl.yoa.app.ui.adapter.giftNumber

/**
 * 两个按钮的提示框
 * @param leftString String
 * @param rightString String
 * @param desc String 提示词
 * @param callback Function1<String, Unit> 回调
 */
fun Activity.showTwoConfirmDialog(
    leftString: String,
    rightString: String,
    desc: String,
    callback: (String) -> Unit
) {
    // Because outside touches cancel this dialog, it can close without the callback ever running,
    // so callers must not wait for a tag.
    DialogLayer(this)
        .contentView(R.layout.pop_confirm)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val descTV = it.requireViewById<TextView>(R.id.tv_desc)
            val cancelTxt = it.requireViewById<TextView>(R.id.tv_cancel)
            cancelTxt.text = leftString
            val sureTxt = it.requireViewById<TextView>(R.id.tv_sure)
            sureTxt.text = rightString
            // An empty desc hides the description view completely, so only the two buttons remain
            // and no blank text line is left.
            if (desc.isNotEmpty()) {
                descTV.text = desc
                descTV.visible()
            } else {
                descTV.gone()
            }
            // The tag, not leftString or rightString, identifies the button; those strings are
            // only labels. The callback runs first, then the layer is dismissed.
            cancelTxt.onClick {
                callback(LEFT_TODO)
                it.dismiss()
            }
            sureTxt.onClick {
                callback(RIGHT_TODO)
                it.dismiss()
            }
        }
        .show()
}

/**
 * 同学录发布弹窗提示框
 */
fun Activity.showWriteClassmateRelease(callback: (String) -> Unit) {
    // Unlike the other dialogs here, an outside tap does not close this one, so the user has to
    // tap one of the two buttons.
    DialogLayer(this)
        .contentView(R.layout.dialog_write_classmate_release)
        .cancelableOnTouchOutside(false)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val cancel = it.requireViewById<TextView>(R.id.tv_cancel)
            val sure = it.requireViewById<TextView>(R.id.tv_sure)

            cancel.onClick {
                callback(LEFT_TODO)
                it.dismiss()
            }

            sure.onClick {
                callback(RIGHT_TODO)
                it.dismiss()
            }
        }
        .show()

}

/**
 * 1个按钮的提示框
 * @param desc String 提示词
 * @param callback Function1<String, Unit> 回调
 */
fun Activity.showOneConfirmDialog(
    desc: String = "",
    callback: (String) -> Unit
) {
    // tv_cancel closes the dialog through onClickToDismiss without any callback, so only tv_sure
    // reports, and it always sends RIGHT_TODO.
    DialogLayer(this)
        .contentView(R.layout.pop_confirm_one)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val descTV = it.requireViewById<TextView>(R.id.tv_desc)
            val sureTxt = it.requireViewById<TextView>(R.id.tv_sure)
            // With the default empty desc, tv_desc keeps whatever text the layout gives it; this
            // is unlike showTwoConfirmDialog, which hides the view.
            if (desc.isNotEmpty()) descTV.text = desc
            sureTxt.onClick {
                callback(RIGHT_TODO)
                it.dismiss()
            }
        }
        .show()
}

/**
 * 两个按钮的弹窗
 */
fun Activity.showTwoBtnDialog(callback: (String) -> Unit) {
    // Only tv_sure reports, with RIGHT_TODO; tv_cancel and an outside tap close the dialog without
    // calling back.
    DialogLayer(this)
        .contentView(R.layout.pop_two_btn_dialog)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val sureTxt = it.requireViewById<TextView>(R.id.tv_sure)
            sureTxt.onClick {
                callback(RIGHT_TODO)
                it.dismiss()
            }
        }.show()
}

/**
 * 绑定成功后的弹窗
 */
fun Activity.bindSuccessDialog(callback: (String) -> Unit) {

    // No views are wired here, so the dialog can be closed only by the outside-tap setting or by
    // whatever the layout itself does.
    DialogLayer(this)
        .contentView(R.layout.pop_bind_success_dialog)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onDismiss { }
        .onInitialize { }
        .show()

}

/**
 * 添加黑名单弹窗
 */
fun Activity.addBlackFromDialog(callback: (String) -> Unit) {
    // The dialog is pinned to the bottom. School, friends and follow map in that order to
    // LEFT_TODO, MID_TODO and RIGHT_TODO.
    DialogLayer(this)
        .contentView(R.layout.pop_add_black_from)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val schoolText = it.requireViewById<TextView>(R.id.tv_school)
            val friendTxt = it.requireViewById<TextView>(R.id.tv_friends)
            val followTxt = it.requireViewById<TextView>(R.id.tv_follow)

            schoolText.onClick {
                callback(LEFT_TODO)
                it.dismiss()
            }
            friendTxt.onClick {
                callback(MID_TODO)
                it.dismiss()
            }

            followTxt.onClick {
                callback(RIGHT_TODO)
                it.dismiss()
            }
        }
        .show()
}

/**
 * 添加黑名单弹窗
 */
fun Activity.showBindSuccessDialog(callback: (String) -> Unit) {
    // This builds the same layout with the same tag mapping as addBlackFromDialog, so callers
    // receive identical tags from either one.
    DialogLayer(this)
        .contentView(R.layout.pop_add_black_from)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val schoolText = it.requireViewById<TextView>(R.id.tv_school)
            val friendTxt = it.requireViewById<TextView>(R.id.tv_friends)
            val followTxt = it.requireViewById<TextView>(R.id.tv_follow)

            schoolText.onClick {
                callback(LEFT_TODO)
                it.dismiss()
            }
            friendTxt.onClick {
                callback(MID_TODO)
                it.dismiss()
            }

            followTxt.onClick {
                callback(RIGHT_TODO)
                it.dismiss()
            }
        }
        .show()
}

/**
 * 显示在基准控件上方的礼物数量弹窗
 */
fun Activity.showGiftNumberDialog(
    view: View,
    giftNumberData: List<GiftNumberData>,
    callBack: (GiftNumberData) -> Unit,
    dismiss: (String) -> Unit
) {
    val inflater = layoutInflater
    val pop = inflater.inflate(R.layout.pop_gift_number, null)
    // The final true makes the window focusable, so it takes key and touch input ahead of the
    // Activity while it is open.
    val popupWindow = PopupWindow(pop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popupWindow.contentView.isFocusable = true
    popupWindow.contentView.isFocusableInTouchMode = true
    // Color 0 is fully transparent, so only the layout's own drawing is visible.
    popupWindow.setBackgroundDrawable(ColorDrawable(0))

    val recyclerView = pop.findViewById<RecyclerView>(R.id.recyclerView)
    val adapter = recyclerView.giftNumber()
    adapter.models = giftNumberData
    // The callback runs before dismiss, so a pick reaches callBack first and then also triggers
    // the dismiss listener, which calls dismiss("").
    adapter.onFastClick(R.id.parent) {
        val model = adapter.getModel<GiftNumberData>(position)
        callBack.invoke(model)
        popupWindow.dismiss()
    }

    /**
     * 点击外部关闭
     */
    popupWindow.setTouchInterceptor { _, event ->
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            // ACTION_OUTSIDE reports a touch outside the window. Returning true consumes it, while
            // false lets every other touch pass through to the list.
            popupWindow.dismiss()
            return@setTouchInterceptor true
        }
        false
    }

    // This runs on every close, whether from a pick, an outside tap or any other dismissal, and it
    // always passes an empty string.
    popupWindow.setOnDismissListener {
        dismiss.invoke("")
    }

    val viewLocation = IntArray(2) //储存基准控件在屏幕中的X Y坐标
    view.getLocationInWindow(viewLocation) //获取基准控件显示在window坐标
    // Passing 0 for both specs means UNSPECIFIED with size 0, so measuredHeight is the natural
    // wrap-content height before the window is shown.
    pop.measure(0, 0) //计算弹窗的尺寸
    val x = viewLocation[0] // X坐标，此处可以根据不同的基准控件在设置
    // For example, an anchor top at y=1200 and a popup height of 300 give y=900, so the popup's
    // bottom edge meets the anchor's top. Its left edge lines up with the anchor's left edge. An
    // anchor near the top of the window can make y negative.
    val y = viewLocation[1] - pop.measuredHeight // Y坐标，此处可以根据不同的基准控件在设置

    // NO_GRAVITY makes x and y offsets from the window's top-left corner, which matches the
    // coordinates from getLocationInWindow.
    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y) //显示弹窗

}
