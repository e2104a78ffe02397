/*
 * Sets the shared payType to 0 and highlights only the WeChat background, so
 * WalletRechargePayClick takes its WeChat branch.
 */
package xyl.yoa.app.ext

import android.view.View

import kotlin.jvm.internal.Ref

internal class WalletRechargeTypeWechatClick(
    private val bgWachat: View,
    private val bgZhifubao: View,
    private val payType: Ref.IntRef,
) : (View) -> Unit {
    override fun invoke(it: View) {
        bgWachat.isSelected = true
        bgZhifubao.isSelected = false
        payType.element = 0
    }
}
