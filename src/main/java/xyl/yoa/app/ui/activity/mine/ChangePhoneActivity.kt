/*
 * Loads the user info when the view is created and shows the bound phone number with its middle
 * digits masked, and the change button opens BindPhoneActivity.
 */
package xyl.yoa.app.ui.activity.mine

import android.content.Intent
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.databinding.ActivityChangePhoneBinding

class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding>() {
    override fun getViewBinding() = ActivityChangePhoneBinding.inflate(layoutInflater)
    override fun initView() {
        scopeNetLife {
            getUserInfo().run {
                // Keeps the first three characters and everything after the seventh, so
                // "13812345678" is shown as "138****5678".
                val first = data?.phonenumber?.take(3)
                val last = data?.phonenumber?.drop(7)
                binding.tvBindDesc.text = "您已绑定手机号" + first + "****" + last + "， \n 点击下方换绑按钮可更换绑定手机号；"
            }
        }
    }

    override fun onClick() {
        binding.tvChange.onClick {
            startActivity(Intent(this, BindPhoneActivity::class.java))
        }
    }
}
