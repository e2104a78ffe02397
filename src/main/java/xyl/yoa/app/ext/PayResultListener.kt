/*
 * Runs the callback on every payment result, then toasts a success message only when the result is
 * true.
 */
package xyl.yoa.app.ext

import android.util.Log
import com.blankj.utilcode.util.ToastUtils

class PayResultListener(
    private val callback: () -> Unit
) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        Log.e("OKPRFL_", "11111")
        callback.invoke()
        if (it!!) {
            Log.e("OKPRFL_", "222222")
            ToastUtils.showLong("支付成功")
        }
    }
}
