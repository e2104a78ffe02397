/*
 * Shows the security-center screen and routes its two entries: changing the phone number opens
 * ChangePhoneActivity, and cancelling the account opens RiskWarningActivity first.
 */
package xyl.yoa.app.ui.activity.mine

import android.content.Intent
import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import xyl.yoa.app.databinding.ActivitySafeCenterBinding

/**
 * 安全中心
 */
class SafeCenterActivity : BaseActivity<ActivitySafeCenterBinding>() {
    override fun getViewBinding(): ActivitySafeCenterBinding {
        return ActivitySafeCenterBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    /**
     * Each tap starts a new activity without finishing this one, so Back returns here.
     */
    override fun onClick() {
        binding.apply {
            tvChangePhone.onClick { startActivity(Intent(this@SafeCenterActivity, ChangePhoneActivity::class.java)) }
            tvCancelAccount.onClick { startActivity(Intent(this@SafeCenterActivity, RiskWarningActivity::class.java)) }
        }
    }

}
