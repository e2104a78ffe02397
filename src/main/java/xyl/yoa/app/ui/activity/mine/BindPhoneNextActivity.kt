/*
 * Tapping the countdown view only starts its timer and sends no request. The confirm button opens
 * bindSuccessDialog with an empty callback, and initView does nothing.
 */
package xyl.yoa.app.ui.activity.mine

import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import xyl.yoa.app.databinding.ActivityBindPhoneNextBinding
import xyl.yoa.app.ext.bindSuccessDialog

class BindPhoneNextActivity : BaseActivity<ActivityBindPhoneNextBinding>() {
    override fun getViewBinding(): ActivityBindPhoneNextBinding {
        return ActivityBindPhoneNextBinding.inflate(layoutInflater)
    }

    override fun onClick() {
        binding.run {
            cvCountdown.onClick {
                cvCountdown.start()
            }
            tvSure.onClick {
                bindSuccessDialog {
                }
            }
        }
    }

    override fun initView() {

    }
}
