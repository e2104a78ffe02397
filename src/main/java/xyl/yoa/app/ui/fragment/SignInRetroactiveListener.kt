/*
 * Dialog callbacks for one calendar day. The retroactive button sends a sign request with flag 1
 * inside a scope tied to the fragment's lifecycle and refreshes the calendar on code 200. The
 * recharge button opens the wallet recharge screen.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import com.drake.net.utils.scopeNetLife
import com.orhanobut.logger.Logger
import xyl.yoa.app.api.systemSignRecordSign
import xyl.yoa.app.ui.activity.mine.WalletRechargeActivity
import xyl.yoa.app.zjpbase.ui.main.tab5.dialog.SignInRetroactiveDialog

/**
 * 补签
 */
class SignInRetroactiveListener(private val fragment : MineFragment,private val position:Int) : SignInRetroactiveDialog.DialogInterFace {
    override fun tvSignInRetroactive() {
        Logger.e("立即补签")
        fragment.scopeNetLife {
            // The date is read when the button is pressed, so that position must still exist in
            // the adapter.
            val date = fragment.signInAdapter!!.datas[position].date
            val bean = systemSignRecordSign(date, 1)
            if (bean.code == 200){
                fragment.getSignCalendarDataRefresh()
            }
        }
    }

    override fun tvRecharge() {
        Logger.e("充值金币")
        fragment.activity?.let { it.startActivity(Intent(it,WalletRechargeActivity::class.java)) }
    }

}
