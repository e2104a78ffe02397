/*
 * Builds the app's bottom and centre choice dialogs and one anchored popup menu, each as an
 * Activity extension that reports the user's choice through a callback. Most of them use
 * DialogLayer: the layout is set, views are looked up in onInitialize, and click handlers call the
 * callback before dismissing. Choices come back either as short string codes such as "0", "1" or
 * "2", or as the model picked in a list. The popup menu dims the host window with darkenBackground
 * before it shows and restores it with lightenBackground from its dismiss listener, so those two
 * helpers must stay paired.
 */
package xyl.yoa.app.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.net.utils.scopeNet
import com.lalifa.extension.onClick
import com.lalifa.extension.gone
import com.lalifa.extension.showKeyboard
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import xyl.yoa.app.R
import xyl.yoa.app.api.Api
import xyl.yoa.app.api.BoardData
import xyl.yoa.app.api.SongTime
import xyl.yoa.app.ui.adapter.classBoardTimeList
import xyl.yoa.app.ui.adapter.classSongTimeList

/**
 * 校友录多个弹窗
 */

fun Activity.showCommentEditDialog(
    callback: (content: String) -> Unit
) {

    DialogLayer(this)
        .contentView(R.layout.pop_comment_edit)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onInitialize {
            val edtText = requireViewById<EditText>(R.id.et_barrage)
            val tvSend = requireViewById<TextView>(R.id.tv_send)
            tvSend.onClick {
                // Only non-empty text is sent. The check is on raw length, so whitespace such as "
                // " (length 1) still counts as content and is passed to the callback.
                if (edtText.text.isEmpty()) {

                } else {
                    val str = edtText.text.toString()
                    // The callback runs before the keyboard is hidden and the dialog dismissed, so
                    // the caller receives the text while the dialog is still open.
                    callback(str)
                    KeyboardUtils.hideSoftInput(edtText)
                    dismiss()
                }
            }
            showKeyboard(this@showCommentEditDialog, edtText)
            KeyboardUtils.showSoftInput(edtText)
            Log.e("OKPRFL_", "评论弹窗----2")
            // Registering the hide here also closes the keyboard when the dialog is dismissed by
            // an outside touch, not only after a send.
            onDismiss {
                KeyboardUtils.hideSoftInput(edtText)
            }
        }
        .addInputMethodCompat(true)
        .show()
}


/**
 * With isNeed true, the default, the buttons only report "1" for WeChat or "2" for moments, and
 * the caller does the sharing. With isNeed false, the dialog shares its own prebuilt web card
 * through the Umeng ShareAction instead.
 */
fun Activity.showShareDialog(
    isNeed: Boolean = true,
    callback: (type: String) -> Unit
) {
    DialogLayer(this)
        .contentView(R.layout.pop_share)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
            val tvWeChat = requireViewById<TextView>(R.id.tv_wechat)
            val tvCircle = requireViewById<TextView>(R.id.tv_circle)

            val web = UMWeb("http://203.0.113.10:33/register/register.html#/")
            web.title = "校友录："
            val thumb = UMImage(activity, "aa")
            web.setThumb(thumb)
            web.description = "我在校友录等你哦~"
            // One ShareAction is built with the media before any click, so both buttons share the
            // same web card and differ only in the platform set at tap time.
            val shareAction = ShareAction(activity)
            shareAction.withMedia(web)
            tvWeChat.onClick {
                if (isNeed) {
                    callback("1")
                } else {
                    shareAction
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .share()
                }
                // Dismissal happens on both branches, so the dialog closes whether it reported a
                // code or shared directly.
                dismiss()
            }
            tvCircle.onClick {
                if (isNeed) {
                    callback("2")
                } else {
                    shareAction
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .share()
                }
                dismiss()
            }

        }
        .addInputMethodCompat(true)
        .show()
}

/**
 * Only the confirm button reports "1". The cancel button closes the dialog through
 * onClickToDismiss without calling the callback.
 */
fun Activity.showAddBlackDialog(
    callback: (btnIndex: String) -> Unit
) {

    DialogLayer(this)
        .contentView(R.layout.pop_add_black)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            tvSure.onClick {
                callback("1")
                dismiss()
            }
        }
        .addInputMethodCompat(true)
        .show()

}


@SuppressLint("InflateParams")
fun Activity.showMoreDialog(
    view: View,
    callback: (btnIndex: String) -> Unit
) {
    val contentView =
        layoutInflater.inflate(R.layout.pop_friend_more, null)
    // Passing true makes the popup focusable, so it takes touches and keys from the window
    // beneath. The touch interceptor below then closes it on outside touches.
    val popWindow = PopupWindow(contentView, WRAP_CONTENT, WRAP_CONTENT, true)
    popWindow.getContentView().setFocusable(true)
    popWindow.getContentView().setFocusableInTouchMode(true)
    popWindow.setBackgroundDrawable(ColorDrawable(-0x333334))

    val tipOff = contentView.findViewById<TextView>(R.id.tv_tip_off)
    val addBlack = contentView.findViewById<TextView>(R.id.tv_add_black)
    val permission = contentView.findViewById<TextView>(R.id.tv_permission)

    //5.设置PopupWindow触摸点击事件，使得点击PopupWindow以外的区域该封闭PopupWindow
    popWindow.setTouchInterceptor { _, event ->
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popWindow.dismiss()
            // Returning true consumes the outside touch after dismissing, so it is not passed on.
            return@setTouchInterceptor true
        }
        false
    }
    //6.popupwindow消失时恢复透明度
    popWindow.setOnDismissListener { lightenBackground(this) } //恢复透明度

    // The three menu rows map to codes "0", "1" and "2" in layout order, and each tap closes the
    // popup.
    tipOff.onClick {
        callback("0")
        popWindow.dismiss()
    }

    addBlack.onClick {
        callback("1")
        popWindow.dismiss()
    }

    permission.onClick {
        callback("2")
        popWindow.dismiss()
    }

    //8.判断PopupWindow显示状态
    val location = IntArray(2)
    // The anchor's window position places the popup just below the view and shifted left by two
    // thirds of its width. Integer division applies first, so a view at x=300 with width 100 gives
    // 100/3=33, then 66, so x=234, and y is the view's top plus its height.
    view.getLocationInWindow(location) //获得点击控件的实时位置
    if (popWindow.isShowing) {
        popWindow.dismiss()
    } else {
        // The window is dimmed to alpha 0.6 just before showing. The dismiss listener set above
        // brings it back to full opacity however the popup closes.
        darkenBackground(this, 0.6f)
        popWindow.showAtLocation(
            view, Gravity.NO_GRAVITY, location[0] - view.width / 3 * 2,
            location[1] + view.height
        )
    }
}

/**
 * Sets the alpha on the window's layout params and adds FLAG_DIM_BEHIND. The params are then
 * assigned back, because assigning them is what applies the change to the window.
 */
private fun darkenBackground(context: Activity, bgcolor: Float) {
    val lp: WindowManager.LayoutParams = context.window.attributes
    lp.alpha = bgcolor
    context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    context.window.attributes = lp
}

/**
 * Reverses darkenBackground: alpha goes back to 1 and the dim flag is cleared, again applied by
 * reassigning the params.
 */
private fun lightenBackground(context: Activity) {
    val lp: WindowManager.LayoutParams = context.window.attributes
    lp.alpha = 1f
    context.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    context.window.attributes = lp
}

//按班级加载时长列表的选择弹窗
fun Activity.showBoardTimeDialog(
    classId: String,
    callback: (boardData: BoardData) -> Unit
) {

    // Shows the time options for one class. The options are fetched from the network using classId
    // once the dialog initialises, and the confirm button returns the chosen item.
    DialogLayer(this)
        .contentView(R.layout.pop_board_time)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
            val recyclerView = requireViewById<RecyclerView>(R.id.recyclerView)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)

            tvSure.onClick {
                // Only the first checked model is returned. With nothing checked, the dialog just
                // closes and the callback is not called.
                val checkedModels = recyclerView.bindingAdapter.getCheckedModels<BoardData>()
                if (checkedModels.isNotEmpty()) {
                    callback(
                        checkedModels[0]
                    )
                    dismiss()
                } else {
                    dismiss()
                }
            }

            val adapter = recyclerView.classBoardTimeList()
            // Tapping a row's parent view checks it. The onChecked handler then refreshes that row
            // so its checked look is redrawn.
            adapter.onFastClick(R.id.parent) {
                adapter.setChecked(modelPosition, true)
            }
            adapter.onChecked { position, _, _ ->
                adapter.notifyItemChanged(position)
            }
            // net
            scopeNet {
                // The request suspends inside scopeNet, and its data replaces the list models once
                // it arrives.
                val list = Api.service.groupBoardPriceList(classId).await()
                recyclerView.models = list.data
            }
        }
        .addInputMethodCompat(true)
        .show()

}

//歌曲时长选择弹窗
fun Activity.showSongPriceDialog(
    list: List<SongTime>,
    callback: (boardData: SongTime) -> Unit
) {

    // Reuses the board-time layout with the hint hidden and the title and button text set in code.
    // Its items come from the caller's list rather than from a request.
    DialogLayer(this)
        .contentView(R.layout.pop_board_time)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
            val recyclerView = requireViewById<RecyclerView>(R.id.recyclerView)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            val tvTitle = requireViewById<TextView>(R.id.tv_title)
            val tvHit = requireViewById<TextView>(R.id.tv_hit)
            tvHit.gone()
            tvTitle.text = "选择时长"
            tvSure.text = "确定"

            tvSure.onClick {
                val checkedModels = recyclerView.bindingAdapter.getCheckedModels<SongTime>()
                if (checkedModels.isNotEmpty()) {
                    callback(
                        checkedModels[0]
                    )
                    dismiss()
                } else {
                    dismiss()
                }
            }

            val adapter = recyclerView.classSongTimeList()
            // The models are set before the click and check handlers are attached. The confirm
            // button then returns the first checked SongTime, or closes without a callback if none
            // is checked.
            adapter.setModels(
                list
            )
            adapter.onFastClick(R.id.parent) {
                adapter.setChecked(modelPosition, true)
            }
            adapter.onChecked { position, _, _ ->
                adapter.notifyItemChanged(position)
            }
        }
        .addInputMethodCompat(true)
        .show()

}
