/*
 * Password-reset screen: on start it fetches an image captcha and shows it as a bitmap, and the
 * SMS button requests a code for the entered phone and then runs a countdown. Submitting checks
 * the fields and sends them with the captcha's client_id to forgetMake. The sendImgCode field is
 * written by the initView coroutine and read by the submit guard and by commit, so the captcha
 * request must finish before a reset can be sent. On a 200 reply the screen closes.
 */
package xyl.yoa.app.ui.activity.login

import android.text.TextUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.countDown
import com.lalifa.extension.onClick
import com.lalifa.extension.stringToBitmap
import com.lalifa.extension.toast
import xyl.yoa.app.api.ImageCodeBean
import xyl.yoa.app.api.forgetMake
import xyl.yoa.app.api.sendImgCode
import xyl.yoa.app.api.sendSms
import xyl.yoa.app.databinding.ActivityForgotPasswordBinding

class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding>() {

    // Image captcha; its client_id is sent along with the reset request
    var sendImgCode: ImageCodeBean? = null

    override fun getViewBinding(): ActivityForgotPasswordBinding {
        return ActivityForgotPasswordBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return "找回密码"
    }

    override fun initView() {
        binding.apply {
            scopeNetLife {
                // The captcha string has its backslashes removed before stringToBitmap turns it
                // into the image.
                sendImgCode = sendImgCode()
                //设置验证码
                imCode.setImageBitmap(stringToBitmap(sendImgCode?.captcha.pk().replace("\\", "")))
            }
        }
    }

    override fun onClick() {
        binding.apply {
            tvSure.onClick {
                // Taps are ignored until the captcha request has stored its result, because commit
                // needs its client_id.
                if (sendImgCode == null) return@onClick
                commit()
            }

            cvPasswordForgetCountdown.onClick {
                getCode()
            }
        }
    }

    private fun getCode() {
        scopeNetLife {
            //验证码手机号
            val phone = binding.phone.text.toString()
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号")
                return@scopeNetLife
            }

            // The empty check runs first, so an empty field gets the "enter phone" message rather
            // than the format one.
            if (!RegexUtils.isMobileSimple(phone)) {
                toast("请输入正确手机号")
                return@scopeNetLife
            }
            val response = sendSms(phone)

            toast(response?.msg!!)

            if (response?.code == 200) {
                // The original label is saved before the ticks overwrite it, so onFinish can
                // restore it. The button stays disabled meanwhile, which blocks repeat sends; a
                // tick value of 59 shows "获取验证码(59s)".
                val label = binding.cvPasswordForgetCountdown.text.toString()
                binding.cvPasswordForgetCountdown.isEnabled =
                    false
                countDown(
                    onStart = { },
                    onTick = {
                        binding.cvPasswordForgetCountdown.text =
                            "获取验证码($it" + "s)"
                    },
                    onFinish = {
                        binding.cvPasswordForgetCountdown.text = label
                        binding.cvPasswordForgetCountdown.isEnabled =
                            true
                    })
            }
        }
    }

    /**
     * Checks run in order, and the first one that fails shows its toast and returns before any
     * request is made.
     */
    private fun commit() {
        //用户手机号
        val phone = binding.phone.text.toString()
        //图形验证码
        val code = binding.etImgCode.text.toString()
        //短信验证码
        val smsCode = binding.messageCode.text.toString()
        val pass = binding.etPass.text.toString()
        val confirmationCode = binding.etPass2.text.toString()

        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号")
            return
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            toast("请输入正确手机号")
            return
        }

        if (TextUtils.isEmpty(code)) {
            toast("请输入图形验证码")
            return
        }

        if (TextUtils.isEmpty(smsCode)) {
            toast("请输入短信验证码")
            return
        }

        if (TextUtils.isEmpty(pass)) {
            toast("请输入密码")
            return
        }

        // Only the minimum length is checked here: "abc12" (5 characters) is rejected and "abc123"
        // passes.
        if (pass.length < 6) {
            toast("登录密码6-20位字母、数字、符号组合")
            return
        }

        // The comparison is exact, and both entries are sent to the server.
        if (pass != confirmationCode) {
            toast("两次密码输入不一致")
            return
        }
        scopeNetLife {
            val response = forgetMake(
                phone, code, sendImgCode?.client_id!!,
                smsCode, pass, confirmationCode
            )
            toast(response?.msg!!)
            // On any other code the toast shows the server message and the form stays open for
            // another try.
            if (response?.code == 200) {
                finish()
            }
        }
    }
}
