/*
 * Logs a user in with a phone number, an SMS code, an optional invitation code and the wxCode
 * passed in the intent. After login it stores the user, sets up push, and opens MainActivity.
 * Sending SMS codes is throttled through the "duanxinxianzhi" preferences. The "shijian" key holds
 * the last three send times as JSON, and "time15fen" with "time15fentime" hold a 15-minute lock
 * and its end time. A successful login clears all three keys, so the throttle starts fresh next
 * time.
 */
package xyl.yoa.app.ui.activity.login

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.countDown
import com.lalifa.extension.getIntentString
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.isPhoneNum
import com.lalifa.extension.onClick
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.lalifa.utils.GsonUtil
import xyl.yoa.app.MApplication
import xyl.yoa.app.api.appCodeLogin
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.api.sendSms
import xyl.yoa.app.api.setPushPower
import xyl.yoa.app.api.api.InitNet
import xyl.yoa.app.databinding.AppActivityBindTelBinding
import xyl.yoa.app.ui.MainActivity
import xyl.yoa.app.utils.UserManager

class BindTelActivity : BaseActivity<AppActivityBindTelBinding>() {

    /**
     * Empty until initView copies the "wxCode" intent extra; it is sent to appCodeLogin as its
     * last argument.
     */
    var wxCode = ""

    override fun getViewBinding(): AppActivityBindTelBinding {
        return AppActivityBindTelBinding.inflate(layoutInflater)
    }


    override fun initView() {
        wxCode = getIntentString("wxCode")

    }

    override fun onClick() {

        // The checks run in order (phone empty, phone format, code empty), and each failure shows
        // a toast and returns before any network call.
        binding.login.onClick {
            hideKeyboard(binding.etCode)
            val phone = binding.etPhone.text.toString()
            val code = binding.etCode.text.toString()
            if (phone.isEmpty()) {
                toast("请输入手机号")
                return@onClick
            }
            if (!phone.isPhoneNum()) {
                toast("请输入正确手机号")
                return@onClick
            }
            if (code.isEmpty()) {
                toast("请输入验证码")
                return@onClick
            }
            // The requests below run one after another in one coroutine under a dialog, so each
            // one finishes before the next starts.
            scopeDialog {
                val invitationCode = binding.etInvitationCode.text().toString()

                val bean = appCodeLogin(phone, code, invitationCode, wxCode)
                if (bean.code != 200) {
                    ToastUtils.showShort(bean.msg)
                    return@scopeDialog
                } else {
                    // Once login succeeds, the SMS send history and any lock are dropped, so
                    // getCode no longer throttles this device.
                    SPUtils.getInstance("duanxinxianzhi").remove("time15fen")
                    SPUtils.getInstance("duanxinxianzhi").remove("time15fentime")
                    SPUtils.getInstance("duanxinxianzhi").remove("shijian")
                    // A null token ends the flow with no toast and no navigation, so the user
                    // stays on this screen.
                    val token = bean.data ?: return@scopeDialog
                    // The token is set on the network layer first, so getUserInfo and the calls
                    // after it run with it already in place.
                    InitNet.initNetHttp(this@BindTelActivity, token.pk())
                    val bean3 = getUserInfo()
                    if (bean3.code != 200) {
                        return@scopeDialog
                    }
                    // This runs once per install: the flag is saved as true before setPushPower is
                    // called, so a failed call is not tried again.
                    if (!SPUtils.getInstance("quanxiantongzhi").getBoolean("quanxiantongzhi")) {
                        SPUtils.getInstance("quanxiantongzhi").put("quanxiantongzhi", true)
                        setPushPower("01,02,03,04,05")
                    }
                    val userBean = bean3.data

                    // The login token is copied onto the user bean before it is saved, so
                    // UserManager holds the profile and token together.
                    userBean?.token = token
                    userBean?.let {
                        UserManager.save(it)
                        if (UserManager.get() != null) {
                            JPushInterface.resumePush(MApplication.get())
                            // The alias is the stored userId; the !! throws if the saved user has
                            // no userId.
                            JPushInterface.setAlias(
                                MApplication.get(),
                                UserManager.get()?.userId!!,
                                UserManager.get()?.userId.toString()
                            )
                        }
                        Log.e("OKPRFL_", "极光_registrationID__${JPushInterface.getRegistrationID(mContext)}")
                    }
                    // Navigation happens only when this call returns code 200; any other result
                    // leaves the user on this screen with no message.
                    val bean2 = getUserAuthInfo()
                    if (bean2 != null) {
                        if (bean2.code == 200) {
                            //判断有没引导页面
                            if (bean2.data == null) {
                                //没有进行引导页面
                                val intent = Intent(this@BindTelActivity, MainActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                // Only this branch also closes LoginActivity; the other branch
                                // finishes just this activity.
                                MApplication.get().finishActivity(LoginActivity::class.java)
                                finish()
                            } else {
                                // A non-empty sortNo sets all six "yindao" flags (0 to 5) to true.
                                if (!userBean?.sortNo.isNullOrEmpty()) {
                                    SPUtils.getInstance("yindao").put("yindao0", true)
                                    SPUtils.getInstance("yindao").put("yindao1", true)
                                    SPUtils.getInstance("yindao").put("yindao2", true)
                                    SPUtils.getInstance("yindao").put("yindao3", true)
                                    SPUtils.getInstance("yindao").put("yindao4", true)
                                    SPUtils.getInstance("yindao").put("yindao5", true)
                                }
                                val intent = Intent(this@BindTelActivity, MainActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                }

            }
        }

        binding.tvGetCode.onClick {
            getCode()
        }
    }

    /**
     * Validates the phone, applies the throttle, sends the SMS, and on code 200 records the send
     * time and starts the button countdown.
     */
    private fun getCode() {
        scopeNetLife {
            var duanxinxianzhi = false
            val phone = binding.etPhone.text.toString()
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号")
                return@scopeNetLife
            }
            if (!RegexUtils.isMobileSimple(phone)) {
                toast("请输入正确手机号")
                return@scopeNetLife
            }
            duanxinxianzhi = SPUtils.getInstance("duanxinxianzhi").getBoolean("time15fen", false)
            val stringLists =
                SPUtils.getInstance("duanxinxianzhi").getString("shijian", "")
            if (!TextUtils.isEmpty(stringLists)) {
                val listTime: ArrayList<Long> =
                    ArrayList((GsonUtil.json2Obj(stringLists, ArrayList::class.java) as ArrayList<*>).map { (it as Number).toLong() })
                // The throttle only applies once three send times are stored; with fewer, the code
                // goes straight to sending.
                if (listTime.size == 3) {
                    if (duanxinxianzhi) {

                        val dataFloat =
                            SPUtils.getInstance("duanxinxianzhi").getLong("time15fentime")
                        val timeValue = dataFloat - System.currentTimeMillis()
                        // Minutes left are rounded up. For example, a lock ending 330000 ms from
                        // now gives 5.5, shown as 6 minutes.
                        val value = kotlin.math.ceil(timeValue / 60000.0)
                        if (value > 0) {
                            toast("请${value.toLong()}分钟后再发送")
                            return@scopeNetLife
                        } else {
                            // The lock has expired, so the flag is cleared and the send goes ahead
                            // without the 8-minute check on this pass.
                            SPUtils.getInstance("duanxinxianzhi").put("time15fen", false)
                        }
                    } else {
                        // listTime[0] is the oldest of the three sends. For example, sends at
                        // minutes 0, 2 and 5 followed by an attempt at minute 7 give 7 < 8
                        // minutes. That sets a lock ending at minute 22, and the blocked attempt
                        // is still recorded.
                        if (System.currentTimeMillis() - listTime[0] < 480000) {
                            //8分钟内已发送3次，限制15分钟
                            SPUtils.getInstance("duanxinxianzhi").put("time15fen", true)
                            SPUtils.getInstance("duanxinxianzhi")
                                .put("time15fentime", System.currentTimeMillis() + 900000)
                            SPUtils.getInstance("duanxinxianzhi").put(
                                "shijian",
                                GsonUtil.obj2Json(addDataToList(System.currentTimeMillis(), listTime))
                            )
                            toast("请15分钟后再发送")
                            return@scopeNetLife
                        }
                    }
                }
            }
            // This runs only when no lock or throttle check above has returned early.
            val result = sendSms(phone)
            toast(result?.msg!!)
            if (result != null) {
                if (result.code == 200) {
                    // Only sends that return code 200 are added to the history, so failed sends do
                    // not count toward the limit.
                    val stringLists =
                        SPUtils.getInstance("duanxinxianzhi").getString("shijian", "")
                    val datas = ArrayList<Long>()
                    if (TextUtils.isEmpty(stringLists)) {
                        datas.add(System.currentTimeMillis())
                        SPUtils.getInstance("duanxinxianzhi")
                            .put("shijian", GsonUtil.obj2Json(datas))
                    } else {
                        val listTime: ArrayList<Long> =
                            GsonUtil.json2Obj(
                                stringLists,
                                ArrayList::class.java
                            ) as ArrayList<Long>
                        SPUtils.getInstance("duanxinxianzhi").put(
                            "shijian",
                            GsonUtil.obj2Json(addDataToList(System.currentTimeMillis(), listTime))
                        )
                    }
                    // The button stays disabled during the countdown. onFinish enables it again
                    // and shows "重新发送".
                    binding.tvGetCode.isEnabled = false
                    countDown(onStart = {

                    }, onTick = {
                        binding.tvGetCode.text = "获取验证码(${it}s)"
                    }, onFinish = {
                        binding.tvGetCode.isEnabled = true
                        binding.tvGetCode.text = "重新发送"
                    })
                }
            }
        }
    }

    /**
     * Changes the given list in place and returns it. Once it holds three times, the oldest at
     * index 0 is dropped before the new one is added, so [a, b, c] plus d becomes [b, c, d].
     */
    fun addDataToList(datasa: Long, arrayList: ArrayList<Long>): ArrayList<Long> {
        if (arrayList.size == 3) {
            arrayList.removeAt(0)
        }
        arrayList.add(datasa)
        return arrayList
    }
}
