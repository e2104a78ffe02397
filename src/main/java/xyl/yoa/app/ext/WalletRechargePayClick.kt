/*
 * Starts a payment when clicked. Inside a network scope it requests an order for the wallet entry,
 * passes it to RxPay for WeChat or Alipay, and sends the Boolean outcome to
 * WalletRechargePayResultCallback. The branch depends on payType, a shared Ref.IntRef that the
 * type-selection clicks set to 0 (WeChat) or 1 (Alipay), read at click time.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.util.Log
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.cuieney.sdk.rxpay.RxPay
import com.drake.net.utils.scopeNet

import kotlin.jvm.internal.Ref

import per.goweii.layer.dialog.DialogLayer

import xyl.yoa.app.api.PayInfo
import xyl.yoa.app.api.PayWXBean
import xyl.yoa.app.api.WalletExchangeTime
import xyl.yoa.app.api.aLiPay
import xyl.yoa.app.api.wechatPay

internal class WalletRechargePayClick(
    private val payType: Ref.IntRef,
    private val time: WalletExchangeTime,
    private val deduct: Int,
    private val activity: Activity,
    private val layer: DialogLayer,
    private val callback: () -> Unit,
) : (View) -> Unit {
    override fun invoke(it: View) {
        scopeNet {
            var aliPayOrder: String = ""
            var payInfo: PayInfo? = null

            if (payType.element == 0) {
                // The WeChat order request carries deduct, while the Alipay request sends only
                // walletId.
                val bean = wechatPay(time.walletId.toString(), deduct)
                if (bean.data != null) {
                    payInfo = bean.data!!
                }
            } else {
                aliPayOrder = aLiPay(time.walletId.toString()).data!!.orderString.toString()
            }
            var pay= RxPay(activity);
            var func = WalletRechargePayResultCallback(callback)

            (if (payType.element == 0) {
                val info = payInfo!!
                // Serializes the prepay fields into PayWXBean JSON, the form requestWXpay takes
                // here.
                pay.requestWXpay(
                    JSONObject.toJSONString(
                        PayWXBean(
                            info.prepayid,
                            info.noncestr,
                            info.`package`,
                            info.partnerid,
                            info.sign,
                            info.timestamp
                        )
                    )
                )
            } else {
                Log.e("OKPRFL_", aliPayOrder)
                pay.requestAlipay(aliPayOrder)
            }).subscribe{
                    b: Boolean? ->  func(b)
            }
            // Runs straight after subscribe, so dismissal does not wait for func.
            layer.dismiss();

        }
    }
}
