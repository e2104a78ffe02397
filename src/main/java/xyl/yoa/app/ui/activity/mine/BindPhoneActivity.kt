/*
 * Verifies the signed-in account's own phone by SMS code, then opens LoginBindingPhoneActivity.
 * initView loads user info into phoneNumber and a masked prompt. The countdown view sends the SMS,
 * but only after phoneNumber has been filled. The next button checks the typed code against
 * phoneNumber before moving on. tvStop leads to CheckPhoneActivity instead.
 */
package xyl.yoa.app.ui.activity.mine

import android.content.Intent
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.lalifa.extension.visible
import xyl.yoa.app.api.checkCode
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.api.sendSms
import xyl.yoa.app.databinding.ActivityBindPhoneBinding
import xyl.yoa.app.ui.activity.login.LoginBindingPhoneActivity

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {
    /**
     * Holds "-1" until getUserInfo returns a phone number, so a code checked before then uses
     * "-1"; sending an SMS waits for a real number.
     */
    var phoneNumber = "-1"
    override fun getViewBinding(): ActivityBindPhoneBinding {
        return ActivityBindPhoneBinding.inflate(layoutInflater)
    }

    override fun initView() {
        scopeNetLife {
            val userInfo = getUserInfo()
            // If the user data or its phone number is null, this keeps "-1".
            phoneNumber = userInfo.data?.phonenumber?.toString() ?: "-1"
            // Masking example: 13812345678 gives take(3) = 138 and drop(7) = 5678, so the prompt
            // shows 138****5678; a null number puts the text "null" on both sides.
            binding.tvTitle1.text =
                "请在5分钟内输入${userInfo.data?.phonenumber?.take(3)}****${
                    userInfo.data?.phonenumber?.drop(
                        7
                    )
                }收到的验证码"
        }
        binding.tvNext.onClick {
            val etCode = binding.etCode.text()
            if (etCode.isEmpty()) {
                toast("验证码不能为空")
                return@onClick
            }
            scopeNetLife {
                // startActivity is reached only if checkCode returns normally; if it throws, the
                // rest of this scope is skipped and no navigation happens.
                checkCode(phoneNumber,etCode)
                startActivity(
                    Intent(
                        this@BindPhoneActivity,
                        LoginBindingPhoneActivity::class.java
                    )
                )
            }
        }
    }

    override fun onClick() {
        binding.run {
            cvCountdown.onClick {
                if (phoneNumber == "-1") return@onClick
                scopeNetLife {
                    val sendCode = sendSms(phoneNumber) // 使用当前账号的手机号
                    // A null response or any code other than 200 leaves the countdown idle and the
                    // prompt hidden, so the user can tap again.
                    if (sendCode?.code == 200) {
                        cvCountdown.start()  // 启动倒计时器
                        tvTitle1.visible()  // 显示提示信息
                    }

                }}
            tvStop.onClick {
                startActivity(Intent(this@BindPhoneActivity,CheckPhoneActivity::class.java))
            }

        }
    }
}
