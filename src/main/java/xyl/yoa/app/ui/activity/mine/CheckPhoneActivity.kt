/*
 * Checks that the user types their account's full phone number before opening the phone-binding
 * screen. A lifecycle-scoped request fills phoneNumber and a masked hint, and the next button
 * compares the typed text with that number.
 */
package xyl.yoa.app.ui.activity.mine

import android.content.Intent
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import com.lalifa.extension.toast
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.databinding.ActivityCheckPhoneBinding
import xyl.yoa.app.ui.activity.login.LoginBindingPhoneActivity

/**
 * 验证手机号
 */
class CheckPhoneActivity : BaseActivity<ActivityCheckPhoneBinding>() {
    /**
     * Stays "-1" until the user-info request finishes, so a tap before then fails the comparison.
     */
    var phoneNumber = "-1"
    override fun getViewBinding(): ActivityCheckPhoneBinding = ActivityCheckPhoneBinding.inflate(layoutInflater)
    override fun initView() {
        scopeNetLife {
            val result = getUserInfo()
            // A missing number turns into the string "null", and typed input is compared with
            // that.
            phoneNumber = result.data?.phonenumber.toString()
            // Keeps the first three characters and everything from the eighth on, e.g. 13812345678
            // becomes 138****5678.
            binding.tvTitle1.text = "提示：${result.data?.phonenumber?.take(3)}****${result.data?.phonenumber?.drop(7)}"
        }
        binding.tvNext.onClick {
            val text = binding.etCode.text()
            if (text.isEmpty()) {
                toast("请输入完整手机号")
                return@onClick
            }
            if (phoneNumber != text) {
                toast("手机号不正确")
                return@onClick
            } else {
                startActivity(Intent(this, LoginBindingPhoneActivity::class.java))
            }

        }
    }
}
