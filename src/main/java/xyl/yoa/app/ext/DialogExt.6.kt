/*
 * Builds the app's modal dialogs as Activity extension functions. Most run on DialogLayer from the
 * Layer library, and one runs on the pickerview TimePickerView. Each function inflates a layout,
 * looks up its views inside onInitialize, wires the click handlers and returns the user's choice
 * through the callback lambda, usually dismissing the layer right after. Selection state lives in
 * local variables captured by the click lambdas. The one exception is the time picker, which is
 * stored in the top-level timePickerView so that its custom confirm button can reach it.
 */
package xyl.yoa.app.ext

import android.animation.Animator
import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lalifa.extension.gone
import com.lalifa.extension.onClick
import com.lalifa.extension.visible
import java.util.Calendar
import java.util.Date
import per.goweii.layer.core.Layer
import per.goweii.layer.core.anim.AnimatorHelper
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentAnimator
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import xyl.yoa.app.R
import xyl.yoa.app.api.WalletExchangeTime

/**
 * The recharge time picker's confirm button reads this reference when it is tapped, so it acts on
 * whichever picker was built last; each call of showRechargeTimePickDialog replaces it.
 */
var timePickerView: TimePickerView? = null

/**
 * 协议同意弹框
 */
fun Activity.showAgreeLawDialog(callback: (String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_agree_law)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val text = requireViewById<TextView>(R.id.tv_not_message)
            val agree = requireViewById<TextView>(R.id.agree)
            val ivAgree = requireViewById<ImageView>(R.id.iv_agree)
            // This one local holds the checkbox state for both toggle handlers and the agree
            // button, and it starts unchecked every time the dialog opens.
            var isSelected = false
            text.onClick {
                isSelected = !isSelected
                ivAgree.isSelected = isSelected
            }
            ivAgree.onClick {
                isSelected = !isSelected
                ivAgree.isSelected = isSelected
            }

            // A tap on agree while the box is unchecked does nothing and leaves the dialog open;
            // when the box is checked, the callback gets an empty string and the layer then
            // dismisses.
            agree.onClick {
                if (isSelected) {
                    callback("")
                    this@onInitialize.dismiss()
                }
            }
        }
        .show()
}

/**
 * 岗位输入弹框
 */
fun Activity.showJobDialog(titleStr: String, callback: (String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_edit_job)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val title = requireViewById<TextView>(R.id.t1)
            val et_job = requireViewById<EditText>(R.id.et_job)
            val agree = requireViewById<TextView>(R.id.agree)
            title.text = titleStr
            // Only the exact title "昵称" changes the hint; any other title keeps the hint from the
            // layout.
            if (titleStr == "昵称") {
                et_job.hint = "请输入昵称"
            }
            agree.onClick {
                // The text is passed exactly as typed, so it can be empty.
                callback(et_job.text.toString())
                this@onInitialize.dismiss()
            }
        }
        .show()
}

/**
 * 时间选择弹框
 * 充值金额选择时间
 */
fun Activity.showRechargeTimePickDialog(rightTitle: String = "确定", callback: (Date) -> Unit) {
    val selectedDate = Calendar.getInstance()
    val startDate = Calendar.getInstance()
    // Kotlin's indexed assignment calls Calendar.set(year, month, day), so the range starts on 1
    // January 2013 and keeps the current time of day.
    startDate[2013, Calendar.JANUARY] = 1
    val endDate = Calendar.getInstance()
    // The range ends on 31 December of the current year, so the user can pick any month left in
    // this year but nothing in the next.
    endDate[Calendar.getInstance()[Calendar.YEAR], Calendar.DECEMBER] = 31
    //时间选择器
    timePickerView = TimePickerBuilder(this
    ) { date, v -> callback(date!!) }
        .setLineSpacingMultiplier(2.0f)
        .setContentTextSize(17)
        .setTitleSize(16)
        .setBgColor(Color.parseColor("#ffffff"))
        .setLayoutRes(R.layout.pickerview_recharge_time_options) {
            // The custom layout replaces the picker's built-in buttons, so tv_sure has to be wired
            // here to confirm.
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)
            tvSure.text = rightTitle
            tvSure.onClick {
                // returnData fires the select listener given to the builder, which passes the
                // chosen Date to callback; the picker closes only after that.
                timePickerView?.returnData()
                timePickerView?.dismiss()
            }
        }
        .setType(booleanArrayOf(true, true, false, false, false, false))
        .setDate(selectedDate)
        .setRangDate(startDate, endDate)
        .build()
    timePickerView?.show()
}

/**
 * 钱包充值方式选择
 */
fun Activity.walletRechargeTypeDialog(
    time: WalletExchangeTime,
    remitState: Int,
    deduct: Int,
    callback: () -> Unit,
) {
    DialogLayer(this)
        .contentView(R.layout.pop_wallet_recharge_type)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val bgWachat = requireViewById<View>(R.id.bg_wachat)
            val TvWechat = requireViewById<TextView>(R.id.tv_wechat)
            val TvAli = requireViewById<TextView>(R.id.tv_ali)
            val bgZhifubao = requireViewById<View>(R.id.bg_zhifubao)
            val TvSure = requireViewById<TextView>(R.id.tv_sure)
            // The button label is the fixed prefix followed by wqlletMoney exactly as it is
            // stored.
            TvSure.text = "立即支付￥" + time.wqlletMoney
            //0：微信 1：支付宝
            var payType = 0
            // bg_wachat starts out selected to match the default payType of 0.
            bgWachat.isSelected = true

            bgWachat.onClick {
                bgWachat.isSelected = true
                bgZhifubao.isSelected = false
                payType = 0
            }

            bgZhifubao.onClick {
                bgWachat.isSelected = false
                bgZhifubao.isSelected = true
                payType = 1
            }

            // State 0 keeps both options. State 1 hides bg_wachat and its label and selects
            // bg_zhifubao. State 2 hides bg_zhifubao and its label and selects bg_wachat. Any
            // other value leaves the default selection and the layout's visibility unchanged.
            when (remitState) {
                0 -> {
                    bgWachat.visible()
                    bgZhifubao.visible()
                }
                1 -> {
                    bgZhifubao.visible()
                    bgWachat.gone()
                    TvWechat.gone()
                    payType = 1
                    bgZhifubao.isSelected = true
                }
                2 -> {
                    bgWachat.visible()
                    bgZhifubao.gone()
                    TvAli.gone()
                    payType = 0
                    bgWachat.isSelected = true
                }
            }

            // The layer dismisses before callback runs, and the callback is invoked without any
            // argument.
            TvSure.onClick {
                this@onInitialize.dismiss()
                callback()
            }
        }
        .show()
}

/**
 * 朋友圈编辑删除权限框
 */
fun Activity.mineUpdatesEditDialog(callback: (String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_mine_updates_edit)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_sure)
        .addInputMethodCompat(true)
        .onInitialize {
            val tvEdit = requireViewById<TextView>(R.id.tv_edit)
            val tvDelete = requireViewById<TextView>(R.id.tv_delete)

            // The callback gets "edit" or "delete" before the layer closes; tv_sure closes the
            // dialog through onClickToDismiss without calling back.
            tvEdit.onClick {
                callback("edit")
                this@onInitialize.dismiss()
            }

            tvDelete.onClick {
                callback("delete")
                this@onInitialize.dismiss()
            }

        }
        .show()
}

/**
 * 班牌备忘录设置管理
 */
fun Activity.showMemoryDialog(state: Int, callback: (Int) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_class_memory)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .contentAnimator(object : Layer.AnimatorCreator {
            // Both animators come from AnimatorHelper's bottom-alpha pair, so the content rises in
            // with a fade and sinks out with a fade.
            override fun createInAnimator(target: View): Animator {
                return AnimatorHelper.createBottomAlphaInAnim(target)
            }

            override fun createOutAnimator(target: View): Animator {
                return AnimatorHelper.createBottomAlphaOutAnim(target)
            }
        })
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_close)
        .addInputMethodCompat(true)
        .onInitialize {
            val textOne = requireViewById<TextView>(R.id.tv_1)
            val textDelete = requireViewById<TextView>(R.id.tv_delete)
            val textSave = requireViewById<TextView>(R.id.tv_save)

            // State 0 hides tv_1 and shows tv_delete; any other state does the reverse; tv_save is
            // shown either way.
            if (state == 0) {
                Log.e("OKPRFL_", "0:群主1管理员2成员")
                textOne.gone()
                textDelete.visible()
                textSave.visible()
            } else {
                textOne.visible()
                textDelete.gone()
                textSave.visible()
            }

            // Each button reports a fixed code, 1 for tv_1, 2 for tv_delete and 3 for tv_save, and
            // then closes the layer.
            textOne.onClick {
                callback(1)
                this@onInitialize.dismiss()
            }
            textDelete.onClick {
                callback(2)
                this@onInitialize.dismiss()
            }
            textSave.onClick {
                callback(3)
                this@onInitialize.dismiss()
            }

        }
        .show()
}
