/*
 * Sets up the app process and keeps a record of its activities. onCreate stores the singleton,
 * registers lifecycle callbacks and configures logging, preferences and toasts, while initConfig
 * separately starts emoji support, the HTTP cache, analytics, crash reporting, networking with the
 * saved token, push and conversion tracking. The lifecycle callbacks feed addActivity and
 * finishActivity, which keep mActivityStack and activityList in step. A started-activity counter
 * detects foreground and background transitions, saving timestamps to the "tongji" preferences and
 * queuing UploadWorker on each move to the background. Push alias work is posted to mHandler, and
 * get() only works once onCreate has assigned INSTANCE.
 */
package xyl.yoa.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.http.HttpResponseCache
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.multidex.MultiDex
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig
import com.drake.statelayout.StateConfig
import com.drake.tooltip.ToastConfig
import com.drake.tooltip.interfaces.ToastFactory
import com.hjq.toast.Toaster
import com.hjq.umeng.UmengClient
import com.lalifa.base.BaseApplication
import com.lalifa.ext.ActivityManager
import com.lalifa.extension.pk
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.bugly.crashreport.CrashReport
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.EmojiProvider
import com.vanniktech.emoji.emoji.EmojiCategory
import com.vanniktech.emoji.ios.category.ActivitiesCategory
import com.vanniktech.emoji.ios.category.AnimalsAndNatureCategory
import com.vanniktech.emoji.ios.category.FoodAndDrinkCategory
import com.vanniktech.emoji.ios.category.ObjectsCategory
import com.vanniktech.emoji.ios.category.SmileysAndPeopleCategory
import com.vanniktech.emoji.ios.category.SymbolsCategory
import com.vanniktech.emoji.ios.category.TravelAndPlacesCategory

import java.io.File
import java.util.ArrayList
import java.util.Stack

import xyl.yoa.app.api.api.InitNet
import xyl.yoa.app.utils.OnlineTimeManagerKtNew
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.zjpbase.utils.Utils

/**
 * Application
 */
class MApplication : BaseApplication() {
    

    companion object {
        /**
         * Assigned in onCreate, so calling get() before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var INSTANCE: MApplication

        fun get(): MApplication {
            return INSTANCE
        }
    }

    /**
     * Stays null until the first addActivity creates it, and the finish and lookup methods
     * dereference it with !!, so they need at least one created activity.
     */
    var mActivityStack: Stack<Activity>? = null

    /**
     * Sends message 2 with the id boxed in obj; handleMessage casts it back to Int, stops push and
     * deletes the alias.
     */
    fun deleteAlias(userId: Int) {
        val message = Message.obtain()
        message.what = 2
        message.obj = userId
        mHandler.sendMessage(message)
    }

    /**
     * Reads INSTANCE throughout, so it is only valid after onCreate has run.
     */
    fun initConfig() {
        Log.e("OKPRFL_", "---------初始化-----------------")
        EmojiManager.install(MyEmojiProvider.emojiProviderInstance)
        // 128.toLong() binds first, so the size is 1024 * 1024 * 128L = 134,217,728 bytes (128
        // MiB), computed as a Long.
        HttpResponseCache.install(File(applicationContext.cacheDir, "http"), 1024 * 1024 * 128.toLong())
        UmengClient.init(INSTANCE, true)
        StateConfig.emptyLayout = R.layout.layout_common_empty
        StateConfig.loadingLayout = R.layout.layout_common_loding
        //初始化Bugly
        CrashReport.initCrashReport(INSTANCE, "YOUR_BUGLY_APP_ID", true)
        //初始化网络模块
        if (null != UserManager.get() && !TextUtils.isEmpty(
                UserManager.get()!!.token
            )
        ) {
            // Uses the stored user's token when a user exists and the token is non-empty;
            // otherwise the branch below passes an empty string, so networking is initialised in
            // both cases.
            InitNet.initNetHttp(
                INSTANCE.applicationContext,
                UserManager.get()!!.token.pk("")
            )

        } else {
            InitNet.initNetHttp(INSTANCE.applicationContext, "")
        }
        // Each toast inflates view_toast, puts the text into its android.R.id.message view and
        // sits at the bottom with no offset; the !! throws if that layout lacks the id.
        ToastConfig.initialize(get(), object : ToastFactory {
            override fun onCreate(
                context: Application,
                message: CharSequence,
                duration: Int,
                tag: Any?
            ): Toast {
                val toast: Toast = Toast.makeText(context, message, duration);
                val view = View.inflate(context, R.layout.view_toast, null)
                view.findViewById<TextView>(android.R.id.message)!!.text = message
                toast.view = view
                toast.setGravity(Gravity.BOTTOM, 0, 0)
                return toast
            }
        })

        //初始化极光推送
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)
        // Only when a user is stored does push resume and message 1 get queued, so the alias is
        // set later on the handler rather than inline.
        if (UserManager.get() != null) {
            //开启推送
            JPushInterface.resumePush(this)
            val message = Message.obtain()
            message.what = 1
            mHandler.sendMessage(message)
        }
        Log.e("OKPRFL_", "极光_registrationID__" + JPushInterface.getRegistrationID(this))
        // Launch events are not sent automatically, and the SDK is then initialised explicitly
        // with this config.
        val converConfig = BDConvertConfig()
        //不自动上报启动事件
        converConfig.setAutoSendLaunchEvent(false)
        //主动初始化
        BDConvert.init(this, converConfig)
    }

    /**
     * INSTANCE is set before anything that calls get(), and the callbacks are registered before
     * any activity starts, so every activity passes through addActivity.
     */
    override fun onCreate() {
        super.onCreate()
        INSTANCE = this;
        //初始化ActivityManager，用于管理activity
        ActivityManager.getInstance().init(this);



        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                addActivity(activity)

            }

            override fun onActivityStarted(activity: Activity) {
                // Compares the value before incrementing, so only the 0→1 step counts as returning
                // to the foreground; opening a second activity (1→2) is skipped. The start time is
                // stored under time1.
                if (activityCount++ == 0) {//从后台返回前台
                    Log.e("AAAAAAAAAA", "---应用进入前台--")
                    startTime = TimeUtils.millis2String(System.currentTimeMillis())
                    //记录开始时间
                    Log.e("AAAAAAAAAA", "---应用进入前台--$startTime")
                    SPUtils.getInstance("tongji").put("time1", startTime)

                }
            }

            override fun onActivityResumed(activity: Activity) {


            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                // Pre-decrement, so only the 1→0 step, when the last started activity stops,
                // counts as going to the background. time2 is written before saveTotalTime queues
                // the upload.
                if (--activityCount == 0) {//应用在后台

                    Log.e("AAAAAAAAAA", "---应用进入后台--")
                    OnlineTimeManagerKtNew.getInstance().appWillResignActive();
                    val endTime = TimeUtils.millis2String(System.currentTimeMillis())
                    Log.e("AAAAAAAAAA", "---应用进入后台--$endTime")
                    SPUtils.getInstance("tongji").put("time2", endTime)

                    saveTotalTime()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            // Removes the destroyed activity from both collections through finishActivity, which
            // also calls finish() on it.
            override fun onActivityDestroyed(activity: Activity) {
                finishActivity(activity)
            }
        })
        Utils.initApplication(this)
        Utils.initContext(this)
        com.blankj.utilcode.util.Utils.init(this);

        //註冊日誌
        initLog()
        initLogger()

        // Must run before the first_launch read below. The default is true, so initThirdPartySDK
        // runs only after first_launch has been stored as false.
        xyl.yoa.app.zjpbase.utils.SPUtils.init(this, "xiaoyoulu_spu")
        //初始化Toast
        Toaster.init(this);
        if (!(xyl.yoa.app.zjpbase.utils.SPUtils.get(
                "first_launch",
                true
            ) as Boolean)
        ) initThirdPartySDK()
    }

    /**
     * Queues a new one-shot UploadWorker request with no constraints or unique name, so each move
     * to the background adds its own request.
     */
    private fun saveTotalTime() {
        val workManager = WorkManager.getInstance(this)
//创建一个请求
        val request = OneTimeWorkRequest.Builder(UploadWorker::class.java).build()
//将请求加入队列
        workManager.enqueue(request)

    }



    private var startTime = ""
    private var totalTime = ""
    /**
     * Number of started but not yet stopped activities; it drives the foreground and background
     * checks.
     */
    private var activityCount = 0
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        //初始化MultiDex分包
        MultiDex.install(this)

    }

    /**
     * 添加activity
     *
     * @param activity
     */
    fun addActivity(activity: Activity?) {
        if (mActivityStack == null) {
            mActivityStack = Stack()
        }
        Log.e("PushMessageService", "Utils——添加Activity——" + activity!!.javaClass.simpleName)
        // Both collections get the activity so that finishActivity can remove it from each.
        mActivityStack!!.add(activity)
        activityList.add(activity)
        Log.e("PushMessageService", "Utils——添加查询栈中Activity——1")
        for (i in activityList) {
            Log.e("PushMessageService", "Utils——将Activity添加到栈中——" + i.javaClass.simpleName)
        }
        Log.e("PushMessageService", "Utils——添加查询栈中Activity——2")

    }

    /**
     * 根据activiy移除。
     *
     * @param activity 要结束的activity。
     */
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            // Stack.remove simply returns false if the activity is absent, for example after
            // finishAllActivity has cleared the stack.
            mActivityStack!!.remove(activity)
            activityList.remove(activity)
            activity.finish()
        }
        Log.e("PushMessageService", "Utils——查询栈中Activity-删除——1")
        for (i in activityList) {
            Log.e("PushMessageService", "Utils——将Activity从栈中删除——" + i.javaClass.simpleName)
        }
        Log.e("PushMessageService", "Utils——查询栈中Activity-删除——2")
    }

    /**
     * 根据class移除栈中第一个该类的activity。
     *
     * @param cls
     */
    fun finishActivity(cls: Class<*>) {
        // Matches the exact class only, so subclasses do not match. The break right after
        // finishActivity keeps the loop from advancing this Stack's fail-fast iterator after an
        // element has been removed.
        for (activity in mActivityStack!!) {
            if (activity.javaClass == cls) {
                finishActivity(activity)
                break
            }
        }
    }

    /**
     * 根据class name移除所有的除了自己以外的activity。
     *
     * @param cls
     */
    fun finishActivityLeaveClass(cls: Class<*>) {
        // Only calls finish(). Removal comes later through onActivityDestroyed, so iterating here
        // is not disturbed and the logged size stays the same.
        for (activity in mActivityStack!!) {
            if (activity.javaClass != cls) {
                activity.finish()
                Log.e("PushMessageService", "Utils——将Activity删除——" + mActivityStack!!.size)
            }
        }
    }

    /**
     * 判断堆栈里是否有该类的Activity
     *
     * @param cls
     * @return
     */
    fun isHaveActivityClass(cls: Class<*>): Boolean {
        // Becomes 1 on the first exact-class match, which ends the loop and makes the method
        // return true.
        var activityClsNum = 0
        var activity: Activity
        for (activity2 in mActivityStack!!) {
            activity = activity2
            if (activity.javaClass == cls) {
                activityClsNum = 1
                Log.e("PushMessageService", "Utils——判断是否所有该类——" + mActivityStack!!.size)
                break
            }
        }
        return if (activityClsNum == 1) {
            true
        } else {
            false
        }
    }

    /**
     * 移除全部activity。
     */
    fun finishAllActivity() {
        // The size is read once before the loop, and then the stack is cleared. activityList is
        // left alone until each activity's onActivityDestroyed removes it.
        var i = 0
        val size: Int = mActivityStack!!.size
        while (i < size) {
            if (null != mActivityStack!![i]) {
                mActivityStack!![i].finish()
            }
            i++
        }
        mActivityStack!!.clear()
    }

    /**
     * A second collection holding the same activities as mActivityStack; activityStack below
     * returns that same stack object, not a copy.
     */
    val activityList: MutableList<Activity> = ArrayList()
    val activityStack: Stack<Activity>?
        get() = mActivityStack
    /**
     * Changed only through setCurrentActivity; the lifecycle callbacks never set it.
     */
    private var currentActivity: Activity? = null

    fun setCurrentActivity(activity: Activity) {
        currentActivity = activity
    }

    fun getCurrentActivity(): Activity? {
        return currentActivity
    }

    /**
     * Cached result for isDebug(). The AppUtils lookup runs only while this is null, so with the
     * initial false, isDebug() returns false.
     */
    private var isDebug: Boolean? = false
    private fun isDebug(): Boolean {
        if (isDebug == null) {
            isDebug = AppUtils.isAppDebug()
        }
        return isDebug!!
    }

    /**
     * The overall and console switches follow isDebug(), and writing to file is off. The built
     * config's toString() is itself logged at info level, and ArrayList values are printed through
     * the added formatter.
     */
    fun initLog() {
        LogUtils.i(
            LogUtils.getConfig()
                .setLogSwitch(isDebug()) // 设置 log 总开关，包括输出到控制台和文件
                .setConsoleSwitch(isDebug()) // 设置是否输出到控制台开关
                .setGlobalTag("blankj_log") // 设置 log 全局标签
                .setLogHeadSwitch(true) // 设置 log 头信息开关
                .setLog2FileSwitch(false) // 打印 log 时是否存到文件的开关
                .setDir("") // 日志文件目录
                .setFilePrefix("") // 日志文件前缀
                .setFileExtension(".log") // 设置日志文件后缀
                .setBorderSwitch(true) // 输出日志是否带边框开关
                .setSingleTagSwitch(true) // 一条日志仅输出一条
                .setConsoleFilter(LogUtils.V) // log 的控制台过滤器，和 logcat 过滤器同理
                .setFileFilter(LogUtils.V) // log 文件过滤器，和 logcat 过滤器同理
                .setStackDeep(1) // log 栈深度
                .setStackOffset(0) // 设置栈偏移，比如二次封装的话就需要设置
                .setSaveDays(3) // 设置日志可保留天数
                // 新增 ArrayList 格式化器
                .addFormatter(object : LogUtils.IFormatter<ArrayList<*>?>() {
                    override fun format(list: ArrayList<*>?): String {
                        return "LogUtils Formatter ArrayList { $list }"
                    }
                })
                .addFileExtraHead("ExtraKey", "ExtraValue")
                .toString()
        )
    }

    /**
     * logger 使用可配置的格式策略，这里的适配器不输出任何日志
     */
    private fun initLogger() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false) //（可选）是否显示线程信息
            .tag("APPDEBUG_LOG_") //（可选）每个日志的全局标记
            .build()
        // isLoggable returns false for every priority and tag, so nothing logged through Logger is
        // printed, whatever the format strategy.
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }

    fun initThirdPartySDK() {
    }

    /**
     * Supplies the seven iOS-style categories in the listed order; the single companion instance
     * is the one installed in initConfig.
     */
    class MyEmojiProvider : EmojiProvider {
        override fun getCategories(): Array<EmojiCategory> {
            return arrayOf(
                SmileysAndPeopleCategory(),
                AnimalsAndNatureCategory(),
                FoodAndDrinkCategory(),
                ActivitiesCategory(),
                TravelAndPlacesCategory(),
                ObjectsCategory(),
                SymbolsCategory(),
            )
        }


        companion object {
            val emojiProviderInstance = MyEmojiProvider()
        }
    }



    /**
     * The no-argument Handler binds to the looper of the thread that builds it, and the
     * Application is created on the main thread. In case 1, the user's id serves as the sequence
     * number and its string form as the alias; the !! throws if no user is stored when the message
     * runs. In case 2, push stops before the alias is deleted.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    Log.e("ZZZZZZZZZZZZ", "别名设置成功11111")
                    JPushInterface.setAlias(
                        INSTANCE, UserManager.get()?.userId!!,
                        UserManager.get()?.userId.toString()
                    )
                }
                2 -> {
                    JPushInterface.stopPush(INSTANCE)
                    JPushInterface.deleteAlias(INSTANCE, msg.obj as Int)
                }
            }
        }
    }
}
