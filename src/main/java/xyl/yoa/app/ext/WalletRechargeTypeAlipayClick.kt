/*
 * Sets the shared payType to 1 and highlights only the Alipay background, so
 * WalletRechargePayClick takes its Alipay branch.
 */
package xyl.yoa.app.ext

import android.view.View

import kotlin.jvm.internal.Ref

internal class WalletRechargeTypeAlipayClick(
    private val bgWachat: View,
    private val bgZhifubao: View,
    private val payType: Ref.IntRef,
) : (View) -> Unit {
    override fun invoke(it: View) {
        bgWachat.isSelected = false
        bgZhifubao.isSelected = true
        payType.element = 1
    }
}
