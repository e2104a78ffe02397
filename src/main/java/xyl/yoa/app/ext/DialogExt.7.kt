/*
 * Extension functions on Activity that each build a DialogLayer from a layout, fill its views in
 * onInitialize, and then show it. Each dialog reports user choices through a String callback. The
 * car detail dialog sends "renew", "share" or "use" to its caller. The renew dialog opens the
 * renew confirm dialog itself and only passes the car id back once that nested dialog sends
 * "confirm". The share and clear dialogs are simple confirmations that report "confirm" and then
 * close.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.lalifa.extension.appendSpan
import com.lalifa.extension.getLastTime
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.onClick
import com.lalifa.extension.visible
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import xyl.yoa.app.R
import xyl.yoa.app.api.BuyCarGoldItem
import xyl.yoa.app.api.MyCarData
import xyl.yoa.app.ui.adapter.buyCarGoldList

/**
 * Bottom sheet for an owned car, with tv_sure closing it. Renew and share report through the
 * callback but leave the sheet open, while use also dismisses it. For example, isShow 1 shows the
 * time-limited label, a remaining-time text from endTimeVar and the renew button.
 */
fun Activity.mineCarDetailDialog(data: MyCarData, callback: (String) -> Unit) {
    DialogLayer(this).contentView(R.layout.pop_mine_car_detail).cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM).backgroundDimDefault().onClickToDismiss(
            R.id.tv_sure
        ).addInputMethodCompat(true).onInitialize {
            val tvRenew = requireViewById<TextView>(R.id.tv_renew)
            val ivCar = requireViewById<ImageView>(R.id.iv_car)
            val tvShare = requireViewById<TextView>(R.id.tv_share)
            val tvUse = requireViewById<TextView>(R.id.tv_use)
            val tvTitle = requireViewById<TextView>(R.id.tv_title)
            val tvType=requireViewById<TextView>(R.id.tv_type)
            val tvTime = requireViewById<TextView>(R.id.tv_time)

            ivCar.load(data.carImg)
            tvTitle.text = data.carName
            tvType.text=data.carTag
            // Values 0 and 1 overwrite the carTag label. Any other value keeps carTag, clears the
            // time and hides renew.
            when(data.isShow){
                0->{
                    tvType.text="永久"
                    tvTime.text=""
                    tvRenew.gone()
                }
                1->{
                    tvType.text="限时"
                    tvTime.text="剩余："+data.endTimeVar.getLastTime()
                    tvRenew.visible()
                }
                else->{
                    tvTime.text=""
                    tvRenew.gone()
                }
            }

            tvRenew.onClick {
                callback("renew")
            }
            tvShare.onClick {
                //赠送操作
                callback("share")
            }
            tvUse.onClick {
                //使用操作
                callback("use")
                dismiss()
            }
        }.show()
}

/**
 * Bottom sheet for choosing a renewal price and quantity. With isShow 0 the buy button becomes a
 * recharge action and the price list is hidden. Otherwise buying goes through
 * mineCarRenewConfirmDialog, and carId is only passed to the callback after that dialog confirms.
 */
fun Activity.mineCarRenewDialog(
    carName: String, carImage: String,
    carType: String,
    carId: Int,
    prices: List<BuyCarGoldItem>,
    isShow: Int = 0,
    callback: (String) -> Unit
) {
    DialogLayer(this).contentView(R.layout.pop_mine_car_renew).cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM).backgroundDimDefault().onClickToDismiss(
            R.id.tv_sure
        ).addInputMethodCompat(true).onInitialize {
            val ivCar = requireViewById<ImageView>(R.id.iv_car)
            val tvTitle = requireViewById<TextView>(R.id.tv_title)
            val tvType = requireViewById<TextView>(R.id.tv_type)
            val tvRecharge = requireViewById<TextView>(R.id.tv_recharge)
            val tvBuy = requireViewById<TextView>(R.id.tv_buy)
            val rvList = requireViewById<RecyclerView>(R.id.recyclerView)

            val etNumber = requireViewById<TextView>(R.id.et_number)
            val tvJian = requireViewById<TextView>(R.id.tv_jian)
            val tvJia = requireViewById<TextView>(R.id.tv_jia)

            // The minus button never goes below 1, and non-numeric text resets to 1. For example,
            // 3 becomes 2, and 1 stays 1.
            tvJian.onClick {
                var text = 1
                if (etNumber.text.toString().toIntOrNull() == null) {
                    etNumber.text = "1"
                } else {
                    text = etNumber.text.toString().toInt()
                    if (text > 1) {
                        text -= 1
                    }
                }
                etNumber.text = text.toString()

            }
            // The plus button has no upper limit. Text that cannot be parsed restarts the count at
            // 1.
            tvJia.onClick {
                var text = 1
                if (etNumber.text.toString().toIntOrNull() == null) {
                    etNumber.text = "1"
                } else {
                    text = etNumber.text.toString().toInt()
                    text += 1
                }
                etNumber.text = text.toString()
            }

            // 不允许以 0 开头的数量
            etNumber.filters = arrayOf(
                InputFilter { source, start, end, dest, dstart, dend ->
                    val newStr = ("$dest".substring(0, dstart)
                            + source.subSequence(start, end)
                            + "$dest".substring(dend))
                    // The candidate text is the current text with the edit applied. Any result of
                    // two or more characters that starts with 0, such as typing 0 before "5" to
                    // make "05", is rejected by returning an empty replacement. A lone "0" still
                    // passes because the pattern needs at least one more character.
                    if ("0.+".toRegex().matches(newStr)) {
                        return@InputFilter ""
                    }
                    null
                })


            val myTextWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                // Clearing the field, or any text that is not an Int, is replaced with "1". The
                // replace call triggers this method again, but "1" parses, so it does not loop.
                override fun afterTextChanged(s: Editable) {
                    if (s.toString().toIntOrNull() == null) {
                        s.replace(0, s.length, "1")
                    }
                }
            }
            etNumber.addTextChangedListener(myTextWatcher)

            ivCar.load(carImage)
            tvTitle.text = carName

            // Values outside 0 to 2 leave the label at its layout default.
            when (isShow) {
                0 -> tvType.text = "免费"
                1 -> tvType.text = "限时"
                2 -> tvType.text = "永久"
            }

            // The list is hidden for free cars but is still bound below, so the buy handler's
            // isShow check decides which path runs.
            if (isShow == 0) {
                rvList.gone()
            }

            rvList.buyCarGoldList(isShow).apply {
                models = prices
                // Tapping a row's parent view checks that row.
                onFastClick(R.id.parent) {
                    setChecked(layoutPosition, true)
                }
                // The recharge hint visibility is only updated when the adapter reports all items
                // checked.
                onChecked { position, checked, allChecked ->
                    if (allChecked) {
                        if (checkedPosition.contains(position)) {
                            tvRecharge.gone()
                        } else {
                            tvRecharge.visible()
                        }
                    }
                }
                // The first price is preselected because the buy handler reads element 0 of the
                // checked models.
                setChecked(0, true)
            }
            tvBuy.onClick {
                if (isShow == 0) {
                    //点击 充值 的操作
                    callback("recharge")
                    dismiss()
                } else {
                    var model = rvList.bindingAdapter.getCheckedModels<BuyCarGoldItem>()[0]
                    //点击 购买 的操作
                    mineCarRenewConfirmDialog(carName, model.monthlyFee, etNumber.text.toString().toIntOrNull() ?: 1) {
                        // The car id is sent instead of "confirm", so the caller can tell a
                        // purchase apart from the "recharge" result.
                        if (it == "confirm") {
                            callback(carId.toString())
                            dismiss()
                        }
                    }
                }

            }

        }.show()
}

//续费确认
fun Activity.mineCarRenewConfirmDialog(titleName: String, money: String, num: Int, callback: (String) -> Unit) {
    // Centred confirmation where tv_cancel closes without a callback and tv_sure reports
    // "confirm".
    DialogLayer(this).contentView(R.layout.pop_mine_car_renew_confirm).cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER).backgroundDimDefault().onClickToDismiss(
            R.id.tv_cancel
        ).addInputMethodCompat(true).onInitialize {
            val tvDesc = requireViewById<TextView>(R.id.tv_desc)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)

            tvDesc.text = "确认购买" + titleName + " 将从您的账户扣除"
            // The total is money parsed as Int times num, shown in red after the description. For
            // example, a fee of "30" with num 3 shows "90 金币".
            tvDesc.appendSpan((money.toInt() * num).toString() + " 金币", textColor = Color.parseColor("#FF4747")) {

            }
            tvSure.onClick {
                callback("confirm")
                dismiss()
            }
        }.show()
}

//赠送确认
fun Activity.mineCarShareConfirmDialog(carName:String,userName:String,callback: (String) -> Unit){
    // Same confirm and cancel pattern, with the car and recipient names written into the
    // description.
    DialogLayer(this).contentView(R.layout.pop_mine_car_share_confirm).cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER).backgroundDimDefault().onClickToDismiss(
            R.id.tv_cancel
        ).addInputMethodCompat(true).onInitialize {
            val tvDesc = requireViewById<TextView>(R.id.tv_desc)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)

            tvDesc.text = "确认赠送 "+carName+" 给 "+userName

            tvSure.onClick {
                callback("confirm")
                dismiss()
            }
        }.show()
}

//清理缓存确认
fun Activity.showClearConfirmDialog(desc:String="",callback: (String) -> Unit){
    // A general confirmation used for cache clearing.
    DialogLayer(this).contentView(R.layout.pop_confirm).cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER).backgroundDimDefault().onClickToDismiss(
            R.id.tv_cancel
        ).addInputMethodCompat(true).onInitialize {
            val tvDesc = requireViewById<TextView>(R.id.tv_desc)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)

            // An empty desc, the default, keeps whatever text the layout defines.
            if(desc.isNotEmpty()){
                tvDesc.text = desc
            }

            tvSure.onClick {
                callback("confirm")
                dismiss()
            }
        }.show()
}
