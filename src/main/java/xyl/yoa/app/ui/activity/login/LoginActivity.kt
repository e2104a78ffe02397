/*
 * Runs the login screen, with three ways in: phone number plus SMS code, WEIXIN authorization
 * through UMShareAPI, and the UmengLogin.onSucceed callback. The SMS-code and WEIXIN paths follow
 * the same chain inside a dialog scope. It passes the token to InitNet, fetches user info, sets
 * push permissions once, saves the user and sets a JPush alias, then fetches auth info before
 * opening MainActivity. Both button handlers first require ivSelect to be selected and otherwise
 * show the agreement dialog. getCode throttles SMS sends with timestamps kept in the
 * "duanxinxianzhi" preferences, which a successful code login clears.
 */
package xyl.yoa.app.ui.activity.login

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengLogin
import com.lalifa.base.BaseActivity
import com.lalifa.extension.appendSpan
import com.lalifa.extension.countDown
import com.lalifa.extension.hideKeyboard
import com.lalifa.extension.isPhoneNum
import com.lalifa.extension.onClick
import com.lalifa.extension.start
import com.lalifa.extension.text
import com.lalifa.extension.toast
import com.lalifa.utils.GsonUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import xyl.yoa.app.MApplication
import xyl.yoa.app.WebActivityNew
import xyl.yoa.app.api.appCodeLogin
import xyl.yoa.app.api.checkAuthorizations
import xyl.yoa.app.api.getAgrInfo
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.api.api.InitNet
import xyl.yoa.app.api.sendSms
import xyl.yoa.app.api.setPushPower
import xyl.yoa.app.api.wxCodeLogin
import xyl.yoa.app.databinding.ActivityLoginPassBinding
import xyl.yoa.app.tool.secondaryConfirmationAgreement
import xyl.yoa.app.ui.MainActivity
import xyl.yoa.app.utils.UserManager

/**
 * Implements UmengLogin.OnLoginListener so onSucceed below receives third-party login results
 * alongside the UMShareAPI flow in authorization.
 */
class LoginActivity  : BaseActivity<ActivityLoginPassBinding>(),
    UmengLogin.OnLoginListener {

    /**
     * Both are assigned in initView from the agrContent of agreement "1" and "2". They stay null
     * until those requests return, or if the response has no data.
     */
    var userAgreement :String ?=null
    var privacyAgreement :String ?=null
    /**
     * Created lazily by showLoadingDialog and reused on later calls.
     */
    private var mProgressDialog: ProgressDialog? = null

    override fun getViewBinding(): ActivityLoginPassBinding {
        return ActivityLoginPassBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The two requests run one after the other in a lifecycle-bound network scope, so
        // privacyAgreement is set only after userAgreement's request has finished.
        scopeNetLife {
            userAgreement = getAgrInfo("1").data?.agrContent
            privacyAgreement = getAgrInfo("2").data?.agrContent
        }



        // Builds the consent label as plain text followed by four colored clickable spans
        // separated by "、". Each span opens WebActivityNew with a "title" and "url" extra.
        binding.agreeBtn.apply {
            text = "我已阅读并同意"
            appendSpan("《用户服务协议》",color = Color.parseColor("#005EAD")) {
                start<WebActivityNew> {
                    putExtra("title", "用户服务协议")
                    putExtra("url", "https://app-docs.example/%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html")
                }
            }
            append("、")
            appendSpan("《隐私政策》",color = Color.parseColor("#005EAD")) {//隐私政策
                start<WebActivityNew> {
                    putExtra("title", "隐私政策")
                    putExtra("url", "https://app-docs.example/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
                }
            }
            append("、")
            appendSpan("《未成年人保护协议》",color = Color.parseColor("#005EAD")) {//未成年人保护协议
                start<WebActivityNew> {
                    putExtra("title", "未成年人保护协议")
                    putExtra("url", "https://app-docs.example/%E6%9C%AA%E6%88%90%E5%B9%B4%E4%BA%BA%E4%BF%9D%E6%8A%A4%E5%8D%8F%E8%AE%AE.html")
                }
            }
            append("、")
            appendSpan("《用户注册协议》",color = Color.parseColor("#005EAD")) {//用户注册协议
                start<WebActivityNew> {
                    putExtra("title", "用户注册协议")
                    putExtra("url", "https://app-docs.example/%E7%94%A8%E6%88%B7%E6%B3%A8%E5%86%8C%E5%8D%8F%E8%AE%AE.html")
                }
            }
        }

    }

    //第三方授权
    fun authorization(snsPlatform: SHARE_MEDIA) {
        // The config is applied to the UMShareAPI instance before getPlatformInfo, so that request
        // is made with isNeedAuthOnGetUserInfo(true) in effect.
        val config = UMShareConfig()
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(config)

        UMShareAPI.get(this)
            .getPlatformInfo(this, snsPlatform, object : UMAuthListener {
                override fun onStart(share_media: SHARE_MEDIA) {
                    Log.e("OKPRFL", "onStart ---1--授权开始")
                }

                override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: MutableMap<String, String>) {
                    // The openid from the platform's result map is the only value this flow sends
                    // to wxCodeLogin and to BindTelActivity.
                    val openid = map["openid"]
                    Log.e("OKPRFL", "$openid---2--用户信息")

                    // scopeDialog shows a loading dialog while the whole chain of requests below
                    // runs.
                    scopeDialog {
                        val ent = wxCodeLogin(openid!!)
                        // Code 200 means an account exists and logs in. Code 101 sends the user to
                        // BindTelActivity with the openid as "wxCode". Any other code does nothing
                        // visible.
                        if (ent.code == 200) {
                            Log.e("OKPRFL", "$openid---2222--用户信息")
                            // A 200 response with null data ends the scope with no navigation and
                            // no message.
                            val token = ent.data ?: return@scopeDialog

                            // The token reaches InitNet through pk() before getUserInfo and every
                            // later request in this chain is made.
                            InitNet.initNetHttp(this@LoginActivity, token.pk())

                            val entity = getUserInfo()
                            // If user info fails, the chain stops here: InitNet already holds the
                            // token, but nothing is saved and the screen stays open.
                            if (entity.code != 200)
                                return@scopeDialog
                            // setPushPower runs only while the "quanxiantongzhi" flag is false.
                            // The flag is written before the call, so it runs at most once per
                            // install even if the request fails.
                            if (!SPUtils.getInstance("quanxiantongzhi")
                                    .getBoolean("quanxiantongzhi")
                            ) {
                                SPUtils.getInstance("quanxiantongzhi").put("quanxiantongzhi", true)
                                setPushPower("01,02,03,04,05")
                            }
                            val data = entity.data
                            // Puts the login token into the user record before UserManager.save,
                            // so the saved record carries it.
                            data?.token = token
                            data?.let {
                                JPushInterface.resumePush(MApplication.get());
                                // The JPush alias is the user's userId converted to a string.
                                JPushInterface.setAlias(
                                    MApplication.get(),
                                    it.userId,
                                    it.userId.toString()
                                );
                                UserManager.save(data)//登录信息本地化存储
                                UserManager.get()
                                Log.e(
                                    "OKPRFL_",
                                    "极光_registrationID__" + JPushInterface.getRegistrationID(mContext)
                                )

                            }
                            // If auth info is null or not 200, the screen stays open without a
                            // message, although the user has already been saved.
                            val entity1 = getUserAuthInfo()
                            if (entity1 != null && entity1.code == 200) {
                                //现在时间
                                val nowTime = TimeUtils.millis2String(System.currentTimeMillis())
                                // Stores the current time, formatted by TimeUtils' default
                                // pattern, under "time1" in the "tongji" preferences.
                                SPUtils.getInstance("tongji").put("time1", nowTime)
                                // Both branches open MainActivity. Only the non-null branch may
                                // also set the yindao flags.
                                if (entity1.data == null) {
                                    //跳转主页
                                    val intent = Intent(this@LoginActivity, MainActivity::class.java)
                                    // The login activity is finished right after starting
                                    // MainActivity, so back does not return to it.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                    finish()
                                } else {
                                    // A non-empty sortNo marks all six "yindao" keys, yindao0
                                    // through yindao5, as true.
                                    if (!TextUtils.isEmpty(data?.sortNo)) {
                                        SPUtils.getInstance("yindao").put("yindao0", true)
                                        SPUtils.getInstance("yindao").put("yindao1", true)
                                        SPUtils.getInstance("yindao").put("yindao2", true)
                                        SPUtils.getInstance("yindao").put("yindao3", true)
                                        SPUtils.getInstance("yindao").put("yindao4", true)
                                        SPUtils.getInstance("yindao").put("yindao5", true)
                                    }
                                    //跳转主页
                                    val intent = Intent(this@LoginActivity, MainActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        } else if (ent.code == 101) {
                            Log.e("OKPRFL", "$openid---2222--用户信息")
                            val intent = Intent(this@LoginActivity, BindTelActivity::class.java)
                            intent.putExtra("wxCode", openid)
                            startActivity(intent)
                        }
                    }
                }

                override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
                    Log.e("OKPRFL", "---3--授权失败，请重试！")
                }

                override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                    Log.e("OKPRFL", "onCancel ---4--授权取消")
                }
            })
    }

    /**
     * Registers all click handlers. The WEIXIN button and the login button both depend on
     * ivSelect's selected state.
     */
    override fun onClick() {
        binding.loginWx.onClick {
            // Nothing starts until the agreement box is selected.
            if (!binding.ivSelect.isSelected) {
                showAgreeDialog()
                return@onClick
            }
            // The rest of the WEIXIN login happens in the UMAuthListener callbacks set up by
            // authorization.
            scopeDialog { authorization(SHARE_MEDIA.WEIXIN) }
        }
        binding.ivSelect.onClick {
            // The selected state of this view is the only consent flag the login handlers read.
            it.isSelected = !it.isSelected
        }
        binding.login.onClick {
            hideKeyboard(binding.etCode)
            val phone = binding.etPhone.text.toString()
            val code = binding.etCode.text.toString()
            // Checks run in this order and the first failure returns: agreement, empty phone,
            // phone format, empty code. For example, an empty phone with the box unchecked shows
            // the agreement dialog, not the phone toast.
            if (!binding.ivSelect.isSelected) {
                showAgreeDialog()
                return@onClick
            }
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
            scopeDialog {
                // Sends the invitation code field as-is, possibly empty, and an empty string as
                // the last argument.
                val ent = appCodeLogin(phone, code, binding.etInvitationCode.text().toString(), "")
                if (ent.code == 200) {
                    // A successful code login clears the SMS throttle flag, its lock deadline and
                    // the send-time list, so getCode starts fresh next time.
                    SPUtils.getInstance("duanxinxianzhi").remove("time15fen")
                    SPUtils.getInstance("duanxinxianzhi").remove("time15fentime")
                    SPUtils.getInstance("duanxinxianzhi").remove("shijian")
                    val token = ent.data ?: return@scopeDialog
                    InitNet.initNetHttp(this@LoginActivity, token.pk())
                    val entity = getUserInfo()
                    if (entity.code != 200)
                        return@scopeDialog
                    if (!SPUtils.getInstance("quanxiantongzhi")
                            .getBoolean("quanxiantongzhi")
                    ) {
                        SPUtils.getInstance("quanxiantongzhi").put("quanxiantongzhi", true)
                        setPushPower("01,02,03,04,05")
                    }
                    val data = entity.data
                    data?.token = token
                    data?.let {
                        // Here UserManager.save runs before the JPush calls, the reverse of the
                        // order in the WEIXIN path.
                        UserManager.save(data)
                        JPushInterface.resumePush(MApplication.get());
                        JPushInterface.setAlias(
                            MApplication.get(),
                            data.userId,
                            it.userId.toString()
                        );
                        UserManager.get()
                        Log.e(
                            "OKPRFL_",
                            "极光_registrationID__" + JPushInterface.getRegistrationID(mContext)
                        )

                    }
                    val entity1 = getUserAuthInfo()
                    if (entity1 != null && entity1.code == 200) {
                        //现在时间
                        val nowTime = TimeUtils.millis2String(System.currentTimeMillis())
                        SPUtils.getInstance("tongji").put("time1", nowTime)
                        if (entity1.data == null) {
                            //跳转主页
                            val intent = Intent(this@LoginActivity, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            finish()
                        } else {
                            if (!TextUtils.isEmpty(data?.sortNo)) {
                                SPUtils.getInstance("yindao").put("yindao0", true)
                                SPUtils.getInstance("yindao").put("yindao1", true)
                                SPUtils.getInstance("yindao").put("yindao2", true)
                                SPUtils.getInstance("yindao").put("yindao3", true)
                                SPUtils.getInstance("yindao").put("yindao4", true)
                                SPUtils.getInstance("yindao").put("yindao5", true)
                            }
                            //跳转主页
                            val intent = Intent(this@LoginActivity, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            finish()
                        }
                    }
                } else {
                    // Any non-200 login response only shows the server's msg.
                    ToastUtils.showShort(ent.msg)
                }
            }
        }
        binding.tvGetCode.onClick {
            getCode()
        }
    }
    /**
     * Validates the phone, applies the send throttle, calls sendSms, records the send time and
     * runs the resend countdown. The throttle only acts once "shijian" holds three timestamps.
     */
    private fun getCode() {

        scopeNetLife {
            val phone = binding.etPhone.text.toString()
            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号")
                return@scopeNetLife
            }
            if (!RegexUtils.isMobileSimple(phone)) {
                toast("请输入正确手机号")
                return@scopeNetLife
            }

            // yi is true while a 15-minute lock is active.
            val yi = SPUtils.getInstance("duanxinxianzhi").getBoolean("time15fen", false)
            val list = SPUtils.getInstance("duanxinxianzhi").getString("shijian", "")
            if (!TextUtils.isEmpty(list)) {
                // Converts each parsed element through Number to Long, so the list works whether
                // the parser produced Double or Long values.
                val lisa = ArrayList((GsonUtil.json2Obj(list, ArrayList::class.java) as ArrayList<*>).map { (it as Number).toLong() })
                if (lisa.size == 3) {
                    if (yi) {
                        val timej =
                            SPUtils.getInstance("duanxinxianzhi")
                                .getLong("time15fentime") - System.currentTimeMillis()
                        // Remaining minutes are rounded up. For example, 61000 ms left gives
                        // ceil(1.0167) = 2, so the toast asks for 2 minutes.
                        val toInt = Math.ceil((timej / 60000.0).toDouble()).toLong()
                        if (toInt > 0) {
                            toast("请" + toInt + "分钟后再发送")
                            return@scopeNetLife
                        } else {
                            // The lock has expired, so the flag is cleared and the code falls
                            // through to send. The list still holds three entries, so the window
                            // check applies again on the next call.
                            SPUtils.getInstance("duanxinxianzhi").put("time15fen", false)
                        }
                    } else {
                        val timej1 =
                            System.currentTimeMillis() - lisa[0]
                        // This compares the oldest of the three stored sends with now, using an
                        // 8-minute window (480000 ms). For sends at 0, 2 and 5 minutes, a request
                        // at 7 minutes gives 7 < 8, so a 15-minute lock is set, now is appended,
                        // and the send is refused.
                        if (timej1 < 480000) {
                            SPUtils.getInstance("duanxinxianzhi").put("time15fen", true)
                            SPUtils.getInstance("duanxinxianzhi")
                                .put(
                                    "time15fentime",
                                    System.currentTimeMillis() + 15 * 60L * 1000
                                )
                            SPUtils.getInstance("duanxinxianzhi").put(
                                "shijian", GsonUtil.obj2Json(
                                    addDataToList(
                                        System.currentTimeMillis(),
                                        lisa
                                    )
                                )
                            )
                            toast("请15分钟后再发送")
                            return@scopeNetLife
                        }
                    }
                }
            }
            // Reached only when there are fewer than three stored sends, when the oldest is at
            // least 8 minutes old, or when the lock has expired.
            val smsEntity = sendSms(phone)
            toast(smsEntity?.msg!!)
            if (smsEntity != null) {
                if (smsEntity.code == 200) {
                    // The list is read again after the send. A success appends now through
                    // addDataToList, and the first send creates a one-element list.
                    val listb =
                        SPUtils.getInstance("duanxinxianzhi").getString("shijian", "")
                    val lisb: ArrayList<Long>
                    if (TextUtils.isEmpty(listb)) {
                        lisb = ArrayList<Long>()
                        lisb.add(System.currentTimeMillis())
                        SPUtils.getInstance("duanxinxianzhi").put(
                            "shijian",
                            GsonUtil.obj2Json(lisb)
                        )
                    } else {
                        val lisbb = GsonUtil.json2Obj(listb, ArrayList::class.java) as ArrayList<Long>
                        SPUtils.getInstance("duanxinxianzhi").put(
                            ("shijian"), GsonUtil.obj2Json(
                                addDataToList(
                                    System.currentTimeMillis(),
                                    lisbb
                                )
                            )
                        )
                    }
                    // The button stays disabled during the countdown. Each tick shows the
                    // remaining seconds, and at the end it is re-enabled with the text "重新发送".
                    binding.tvGetCode.isEnabled = false
                    countDown(
                        onStart = {
                        }, onTick = {
                            binding.tvGetCode.text = "获取验证码($it"+"s)"
                        }) {
                        binding.tvGetCode.isEnabled = true
                        binding.tvGetCode.text = "重新发送"
                    }
                }
            }

        }
    }

    /**
     * Keeps the list at three entries: when it already holds exactly three, the oldest is removed
     * before appending. For example, [t1,t2,t3] plus t4 becomes [t2,t3,t4]. It changes the list
     * passed in and returns that same list.
     */
    fun addDataToList(datasa: Long, arrayList: ArrayList<Long>): ArrayList<Long> {
        if (arrayList.size == 3) {
            arrayList.removeAt(0)
        }
        arrayList.add(datasa)
        return arrayList
    }

    /**
     * The callback value decides the action: each of the two labels opens its document, and any
     * other value marks ivSelect as selected. The interrupted login does not resume; the user must
     * tap again.
     */
    fun showAgreeDialog(){

        secondaryConfirmationAgreement(arrayOf(
            "《用户服务协议》","《隐私政策》"))
        {
            if(it=="《用户服务协议》"){
                start<WebActivityNew> {
                    putExtra("title", "用户服务协议")
                    putExtra("url", "https://app-docs.example/%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html")
                }
            }else if(it=="《隐私政策》"){
                start<WebActivityNew> {
                    putExtra("title", "隐私政策")
                    putExtra("url", "https://app-docs.example/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
                }
            }else{
                binding.ivSelect.isSelected=true
            }
        }

    }

    /**
     * Reuses one ProgressDialog, updating its message on every call. The user can cancel it.
     */
    fun showLoadingDialog(hint: String) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this)
            mProgressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        }
        mProgressDialog?.setMessage(hint)
        mProgressDialog?.setCancelable(true)
        mProgressDialog?.show()
    }

    /**
     * Does nothing if the dialog was never created.
     */
    fun hideLoadingDialog() {
        mProgressDialog?.dismiss()
    }

    /**
     * Passed through pk() to checkAuthorizations and forwarded to LoginBindingPhoneActivity as the
     * "type" extra.
     */
    var loginType:String? =null

    /**
     * Asks the server whether the platform id already maps to an account. A null or empty token
     * opens LoginBindingPhoneActivity with the login data, and otherwise MainActivity opens and
     * this screen finishes. The loading dialog is hidden after the request, whatever its result.
     */
    override fun onSucceed(platform: Platform?, data: UmengLogin.LoginData?) {
        scopeNetLife {
            val userLogin = checkAuthorizations(
                data?.id.pk(),
                loginType.pk()
            )
            hideLoadingDialog()
            if (userLogin?.token.isNullOrEmpty()) {
                start<LoginBindingPhoneActivity> {
                    putExtra("data",data)
                    putExtra("type",loginType)
                }
            }else{
                val intent = Intent(this@LoginActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also passed to UMShareAPI so it can deliver authorization
        // results to listeners such as the one in authorization.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
