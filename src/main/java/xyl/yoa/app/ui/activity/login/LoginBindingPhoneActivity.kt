/*
 * Checks a phone number with an SMS code and binds it, taking one of two paths that the intent
 * extras decide. initView reads the third-party login data and its type. Without login data,
 * confirming updates the signed-in user's phone and reloads the stored user. With login data,
 * confirming binds the phone to that login, stores the returned user and its token, and opens the
 * main screen. The code button starts its countdown only when the server answers 200.
 */
package xyl.yoa.app.ui.activity.login

import android.content.Intent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.hjq.umeng.UmengLogin
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentSerializable
import com.lalifa.extension.getIntentString
import com.lalifa.extension.isPhoneNum
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import com.lalifa.extension.toast
import xyl.yoa.app.api.api.InitNet
import xyl.yoa.app.api.oauthUserBind
import xyl.yoa.app.api.sendSms
import xyl.yoa.app.api.upUserTel
import xyl.yoa.app.databinding.ActivityLoginBindingPhoneBinding
import xyl.yoa.app.ext.bindSuccessDialog
import xyl.yoa.app.ui.MainActivity
import xyl.yoa.app.utils.UserManager

/**
 * Binds a phone number checked by an SMS code: a new phone for the signed-in account, or, with
 * the extras "data" and "type" of a third-party login, the phone of that account.
 */
class LoginBindingPhoneActivity : BaseActivity<ActivityLoginBindingPhoneBinding>() {
    /**
     * Null when the screen was opened without third-party login data. This decides which branch
     * the confirm button takes.
     */
    private var loginData: UmengLogin.LoginData? = null
    /**
     * Passed unchanged to oauthUserBind together with the login's id.
     */
    private var type = ""

    override fun getViewBinding() = ActivityLoginBindingPhoneBinding.inflate(layoutInflater)

    override fun initView() {
        loginData = getIntentSerializable("data")
        type = getIntentString("type")
    }

    override fun onClick() {
        binding.run {
            cvCountdown.onClick {
                val phone = etPhone.text()
                // The number is checked on the device first, so an invalid number sends no
                // request.
                if (!phone.isPhoneNum()) {
                    toast("请输入正确手机号")
                    return@onClick
                }
                scopeNetLife {
                    // Any other code leaves the countdown idle, so the user can tap again.
                    if (sendSms(phone).code == 200) {
                        cvCountdown.start()
                    }
                }
            }
            tvChange.onClick {
                val phone = etPhone.text()
                val code = etCode.text()
                if (!phone.isPhoneNum()) {
                    toast("请输入正确手机号")
                    return@onClick
                }
                if (code.isEmpty()) {
                    toast("请输入验证码")
                    return@onClick
                }
                scopeDialog {
                    // Read once into a local so the null check holds for the whole coroutine.
                    val data = loginData
                    if (data == null) {
                        val bean = upUserTel(phone, code)
                        if (bean.code != 200) {
                            toast(bean.msg)
                            return@scopeDialog
                        }
                        UserManager.upUser()
                        bindSuccessDialog {}
                    } else {
                        val bean = oauthUserBind(phone, code, data.id, type)
                        val user = bean.data
                        if (bean.code != 200 || user == null) {
                            toast(bean.msg)
                            return@scopeDialog
                        }
                        // Hands the returned token to InitNet before the user is saved and the
                        // main screen is opened.
                        InitNet.initNetHttp(this@LoginBindingPhoneActivity, user.token)
                        UserManager.save(user)
                        val intent = Intent(this@LoginBindingPhoneActivity, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        // This screen is finished so that going back from the main screen does not
                        // return to it.
                        finish()
                    }
                }
            }
        }
    }
}
