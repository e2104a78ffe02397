/*
 * Handles the click on a custom-amount payment dialog: it checks the entered amount, fetches
 * WeChat payment fields for that amount inside a network scope, serializes them as a PayWXBean
 * JSON string for RxPay, and passes each payment result to PayResultListener with the caller's
 * callback. The dialog layer closes once the payment request is subscribed, not when the result
 * comes back.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.EditText
import com.alibaba.fastjson.JSONObject
import com.cuieney.sdk.rxpay.RxPay
import com.drake.net.utils.scopeNet
import com.lalifa.extension.text
import com.lalifa.extension.toast
import per.goweii.layer.dialog.DialogLayer
import xyl.yoa.app.api.PayInfo
import xyl.yoa.app.api.PayWXBean
import xyl.yoa.app.api.wechatPayCustomize

internal class CustomizeWallClick(
    private val etMoney: EditText,
    private val activity: Activity,
    private val layer: DialogLayer,
    private val callback: () -> Unit
) : (View) -> Unit {
    override fun invoke(it: View) {
        var payType = 0//0微信 1支付宝
        // Blank text or an amount below 19 falls through to the toast asking for an integer of at
        // least 19. For example, " 25 " passes after trimming, but "18" does not.
        if (etMoney.text().toString().trim().isNotEmpty() && etMoney.text().toString()
                .trim().toLong() >= 19
        ) {
            scopeNet {
                var wxData: PayInfo? = null
                var aliPayData = ""
                if (payType == 0) {
                    val amount = etMoney.text().toString().trim()
                    val bean = wechatPayCustomize("0", amount)
                    if (bean.data != null) {
                        // If the response has no data, wxData stays null.
                        wxData = bean.data!!
                    }
                }

                RxPay(activity).run {
                    (if (payType == 0) {
                        val payInfo = wxData!!
                        requestWXpay(
                            JSONObject.toJSONString(
                                PayWXBean(
                                    payInfo.prepayid,
                                    payInfo.noncestr,
                                    payInfo.`package`,
                                    payInfo.partnerid,
                                    payInfo.sign,
                                    payInfo.timestamp
                                )
                            )
                        )
                    } else {
                        Log.e("OKPRFL_", aliPayData);requestAlipay(aliPayData)
                    }).subscribe {
                        // A new PayResultListener bound to callback receives each emitted payment
                        // result.
                        PayResultListener(callback)(it)
                    }
                }
                // This runs right after subscribing, so the dialog is gone before the payment
                // outcome is known.
                layer.dismiss()
            }
        } else {
            activity.toast("请输入大于等于19的整数")
        }
    }
}
