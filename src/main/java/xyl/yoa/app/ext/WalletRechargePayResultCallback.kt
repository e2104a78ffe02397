/*
 * Runs the supplied callback whatever the payment result, then shows a long success toast only
 * when the result is true.
 */
package xyl.yoa.app.ext

import android.util.Log

import com.blankj.utilcode.util.ToastUtils

internal class WalletRechargePayResultCallback(
    private val callback: () -> Unit,
) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        Log.e("OKPRFL_", "11111")

        callback()
        if (b!!) {
            Log.e("OKPRFL_", "222222")
            ToastUtils.showLong("支付成功")
        }
    }
}
