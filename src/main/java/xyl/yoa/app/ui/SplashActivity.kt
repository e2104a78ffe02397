/*
 * Decides which screen follows the app launch. initView saves the push-notification extras,
 * finishes early if the task was only brought to the front, and requires a stored agreement flag
 * before checkPermissions hands off to jumpTo. jumpTo fetches Hosts.ipLookup with OkHttp and, on
 * success or failure alike, calls proceed. proceed requests a banner and then routes: an empty
 * token goes to LoginActivity, otherwise user and auth info are refreshed and MainActivity or
 * AdvertActivity opens. The five notification fields are set first in initView and passed
 * unchanged as extras to whichever screen opens next.
 */
package xyl.yoa.app.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentBoolean
import com.lalifa.extension.getIntentString
import com.lalifa.extension.start
import com.lalifa.extension.uiTask
import com.lalifa.utils.UIKit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import xyl.yoa.app.MApplication
import xyl.yoa.app.api.BannerData
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.getBanner
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.databinding.ActivitySplashBinding
import xyl.yoa.app.tool.showAgreeDialog
import xyl.yoa.app.ui.activity.login.LoginActivity
import xyl.yoa.app.utils.UserManager
import java.io.IOException
import xyl.yoa.app.Hosts

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    var banner1: BaseBean<List<BannerData>>? = null
    /**
     * These notification fields keep the values read from the launching intent for the life of the
     * activity and are only read again when the next screen's intent is built.
     */
    private var openNotification: Boolean = false
    private var classIdNotification: String = ""
    private var msgTypeNotification: String = ""
    private var bodyNotification: String = ""
    private var ClassNameNotification: String = ""

    override fun getViewBinding() = ActivitySplashBinding.inflate(layoutInflater)

    override fun initView() {
        //补发通知时用到--start
        classIdNotification = getIntentString("classIdNotification")//补发类目id
        msgTypeNotification = getIntentString("msgTypeNotification")//补发消息类型
        bodyNotification = getIntentString("bodyNotification")//补发消息内容
        ClassNameNotification = getIntentString("ClassNameNotification")//补发消息标题
        openNotification = getIntentBoolean("openNotification", false)//判断从推送通知打开
        //补发通知时用到--end

        //如果app已经在运行就关掉本页
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // SP_GUID holds both IS_AGREE, read here, and HAVE_SHOW_GUIDE, read later in proceed.
        val preferences = getSharedPreferences("SP_GUID", Context.MODE_PRIVATE)
        val isAgree = preferences.getBoolean("IS_AGREE", false)

        if (isAgree.not()) {
            // The callback gets true on acceptance. Declining finishes the activity, so no routing
            // happens.
            showAgreeDialog {
                if (it) {
                    // commit writes synchronously, so IS_AGREE is stored before routing starts. On
                    // later launches the dialog is skipped and checkPermissions is called
                    // directly.
                    preferences.edit().putBoolean("IS_AGREE", true).commit()
                    checkPermissions()
                } else {
                    finish()
                }
            }
        } else {
            checkPermissions()
        }
    }

    /**
     * No permission is checked here. It only hands jumpTo to uiTask with the value 1000, and both
     * branches of initView reach routing through this method.
     */
    fun checkPermissions() {
        uiTask(1000) {
            jumpTo()
        }
    }

    private fun jumpTo() {
        MApplication.get().initConfig()
        val client = OkHttpClient()
        val request: Request = Request.Builder()
                .url(Hosts.ipLookup)
                .build()
        // enqueue returns at once and the callbacks run on an OkHttp worker thread, so the Log
        // call after this block prints before either callback runs.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A failed lookup still routes onward with an empty string, so the splash does not
                // wait on this request.
                proceed("")
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response. A non-2xx status gives the same empty string as a
                // network failure; for example, a 404 leads to proceed("").
                val myIP = response.use { if (it.isSuccessful) it.body!!.string() else "" }
                Log.e("OKPRFL_", "ipAddressUtil----------1----" + myIP)
                proceed(myIP)
            }

            // Both callbacks share this method, so each finished lookup starts exactly one routing
            // pass.
            private fun proceed(myIP: String) {
                    scopeNetLife {
                        // The lookup text is passed as the second argument. This call completes
                        // before the guide flag is read and the routing block is posted.
                        getBanner(1, myIP)
                        // 读取本地缓存
                        val preferences = getSharedPreferences("SP_GUID", Context.MODE_PRIVATE)
                        val haveSHowGuide = preferences.getBoolean("HAVE_SHOW_GUIDE", false)
                        UIKit.postDelayed({
                            // An empty result sends the user to LoginActivity whatever
                            // haveSHowGuide holds, and the splash finishes after either start.
                            if (UserManager.get()?.token.pk().isEmpty()) {
                                if (haveSHowGuide) {
                                    // 跳登录页面
                                    start(LoginActivity::class.java)
                                } else {
                                    start(LoginActivity::class.java)
                                }
                                finish()
                            } else {
                                // This branch is reached only with a non-empty token. Fresh user
                                // data is saved through UserManager before the sortNo check below,
                                // so that check reads the refreshed profile whenever data is
                                // present.
                                scopeNet {
                                    val userInfo = getUserInfo()
                                    userInfo.data?.let { UserManager.save(it) }

                                    val userAuthInfo = getUserAuthInfo()
                                    val tempData1 = userAuthInfo?.data
                                    // When the auth data is null, MainActivity opens as a new task
                                    // and the banner check is skipped.
                                    if (tempData1 == null) {
                                        // The intent is built by hand here instead of through
                                        // start so that FLAG_ACTIVITY_NEW_TASK can be set.
                                        // return@scopeNet then skips the yindao and banner steps.
                                        val intent = Intent(this@SplashActivity, MainActivity::class.java)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        intent.putExtra("classIdNotification", classIdNotification)
                                        intent.putExtra("msgTypeNotification", msgTypeNotification)
                                        intent.putExtra("bodyNotification", bodyNotification)
                                        intent.putExtra("ClassNameNotification", ClassNameNotification)
                                        intent.putExtra("openNotification", openNotification)
                                        startActivity(intent)
                                        finish()
                                        return@scopeNet
                                    }

                                    // A non-empty sortNo marks all six yindao keys true in the
                                    // yindao preference file. An empty or null sortNo leaves those
                                    // keys as they are.
                                    if (!TextUtils.isEmpty(UserManager.get()?.sortNo)) {
                                        SPUtils.getInstance("yindao").put("yindao0", true)
                                        SPUtils.getInstance("yindao").put("yindao1", true)
                                        SPUtils.getInstance("yindao").put("yindao2", true)
                                        SPUtils.getInstance("yindao").put("yindao3", true)
                                        SPUtils.getInstance("yindao").put("yindao4", true)
                                        SPUtils.getInstance("yindao").put("yindao5", true)
                                    }

                                    scopeNetLife {
                                        // This second banner request passes an empty string as the
                                        // second argument, not the looked-up text.
                                        val banner2 = getBanner(1, "")
                                        if (banner2.code == 200) {
                                            val data = banner2.data
                                            // AdvertActivity opens only when code is 200, the list
                                            // is non-empty and its first slideshowImg is not
                                            // blank. For example, code 200 with one entry whose
                                            // slideshowImg is "  " falls to MainActivity, and so
                                            // does any other code.
                                            if (data != null && data.size != 0 && !StringUtils.isTrimEmpty(data[0].slideshowImg)) {
                                                start(AdvertActivity::class.java) {
                                                    putExtra("classIdNotification", classIdNotification)//补发类目id
                                                    putExtra("msgTypeNotification", msgTypeNotification)//补发消息类型
                                                    putExtra("bodyNotification", bodyNotification)//补发消息内容
                                                    putExtra("ClassNameNotification", ClassNameNotification)//补发消息标题
                                                    putExtra("openNotification", openNotification)//判断从推送通知打开
                                                }
                                                finish()
                                            } else { //有用户信息 直接到main
                                                start(MainActivity::class.java) {
                                                    putExtra("classIdNotification", classIdNotification)//补发类目id
                                                    putExtra("msgTypeNotification", msgTypeNotification)//补发消息类型
                                                    putExtra("bodyNotification", bodyNotification)//补发消息内容
                                                    putExtra("ClassNameNotification", ClassNameNotification)//补发消息标题
                                                    putExtra("openNotification", openNotification)//判断从推送通知打开
                                                }
                                                finish()
                                            }
                                        } else { //有用户信息 直接到main
                                            start(MainActivity::class.java) {
                                                putExtra("classIdNotification", classIdNotification)//补发类目id
                                                putExtra("msgTypeNotification", msgTypeNotification)//补发消息类型
                                                putExtra("bodyNotification", bodyNotification)//补发消息内容
                                                putExtra("ClassNameNotification", ClassNameNotification)//补发消息标题
                                                putExtra("openNotification", openNotification)//判断从推送通知打开
                                            }
                                            finish()
                                        }
                                    }
                                }
                            }
                        }, 0)
                    }
            }
        })
        Log.e("OKPRFL_", "ipAddressUtil----------1----1")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

}
