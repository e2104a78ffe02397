/*
 * Sets up process-wide state for the app. The static block runs once when the class loads, before
 * any instance exists, and installs vector-drawable support and the default SmartRefreshLayout
 * initializer and header for every refresh layout. attachBaseContext installs MultiDex before
 * onCreate runs. onCreate publishes the instance through static fields, initializes two utility
 * libraries, configures two logging libraries and opens the shared preferences file. Only after
 * that does it read the first_launch flag to decide whether to initialize third-party SDKs.
 */
package xyl.yoa.app.zjpbase;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

import java.util.ArrayList;

import xyl.yoa.app.R;
import xyl.yoa.app.zjpbase.utils.SPUtils;
import xyl.yoa.app.zjpbase.utils.Utils;
import xyl.yoa.app.zjpbase.widget.smartrefresh.BasicsHeader;

public class HuiHuaApplication extends Application {

    /**
     * Assigned in onCreate, so it is null for any code that reads it before the Application has
     * been created.
     */
    public static Context mContext;
    private Boolean isDebug;

    /**
     * Same object as mContext. It is set in onCreate and exposed through getInstance().
     */
    public static HuiHuaApplication instance;

    public static HuiHuaApplication getInstance() {
        return instance;
    }

    static {
        //设置VectorDrawable支持
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        //设置全局的初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(Context context, RefreshLayout layout) {
                layout.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
                layout.setEnableOverScrollBounce(false);//是否启用越界回弹
                layout.setEnableLoadMoreWhenContentNotFull(true);
                layout.setEnableScrollContentWhenRefreshed(true);  //启用列表刷新时的可以滚动功能
            }
        });
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.theme_color, android.R.color.white);//全局设置主题颜色
            // Every SmartRefreshLayout that has no header of its own gets a BasicsHeader, with the
            // theme color as its primary color and white as its accent.
            return new BasicsHeader(context);
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so that classes in secondary dex files can be loaded
        // before onCreate and the other initialization runs.
        MultiDex.install(base);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        instance = this;

        // The app's own Utils and the blankj Utils each keep their own context, so both must be
        // initialized before any of their helpers are used.
        Utils.initContext(this);
        com.blankj.utilcode.util.Utils.init(this);

        initLog();
        initLogger();
        // 初始化系统静态参数
        SPUtils.init(this, "xiaoyoulu_spu");
        // 非首次启动时才初始化第三方SDK
        if (!(Boolean) SPUtils.get("first_launch", true)) {
            // SPUtils.init must run before this read. Because the default is true, a fresh install
            // with no stored value skips SDK initialization, and it stays skipped until other code
            // stores false under first_launch.
            initThirdPartySDK();
        }
    }


    /**
     * The Boolean wrapper uses null to mean "not yet checked", so AppUtils.isAppDebug() is queried
     * only once and its answer is cached.
     */
    private boolean isDebug() {
        if (isDebug == null) {
            isDebug = AppUtils.isAppDebug();
        }
        return isDebug;
    }
    /**
     * The master switch and the console switch both follow isDebug(), so a release build prints
     * nothing. File output is off, which means the directory, prefix and retention settings have
     * no effect while it stays off. The final LogUtils.i prints the resulting configuration, and
     * only when logging is enabled.
     */
    public void initLog() {
        //初始化日志插件
        LogUtils.Config config = LogUtils.getConfig()
                .setLogSwitch(isDebug())// 设置 log 总开关，包括输出到控制台和文件
                .setConsoleSwitch(isDebug())// 设置是否输出到控制台开关
                .setGlobalTag("blankj_log")// 设置 log 全局标签
                .setLogHeadSwitch(true)// 设置 log 头信息开关
                .setLog2FileSwitch(false)// 打印 log 时是否存到文件的开关
                .setDir("")// 设置 log 文件存储目录
                .setFilePrefix("")// 设置 log 文件前缀
                .setFileExtension(".log")// 设置 log 文件后缀名
                .setBorderSwitch(true)// 输出日志是否带边框开关
                .setSingleTagSwitch(true)// 单一 tag 开关
                .setConsoleFilter(LogUtils.V)// log 的控制台过滤器，和 logcat 过滤器同理
                .setFileFilter(LogUtils.V)// log 文件过滤器，和 logcat 过滤器同理
                .setStackDeep(1)// log 栈深度
                .setStackOffset(0)// 设置栈偏移，比如二次封装的话就需要设置
                .setSaveDays(3)// 设置日志可保留天数
                // 新增 ArrayList 格式化器
                .addFormatter(new LogUtils.IFormatter<ArrayList>() {
                    @Override
                    public String format(ArrayList list) {
                        // Renders any ArrayList passed to LogUtils as, for example, "LogUtils
                        // Formatter ArrayList { [a, b] }".
                        return "LogUtils Formatter ArrayList { " + list.toString() + " }";
                    }
                })
                .addFileExtraHead("ExtraKey", "ExtraValue");
        LogUtils.i(config.toString());
    }
    // 初始化第三方SDK
    public void initThirdPartySDK() {
    }


    /**
     * Registers an adapter with the Logger library whose isLoggable always returns false. Every
     * Logger call is therefore dropped in both debug and release builds, and the tag and format
     * strategy set here never show up.
     */
    private void initLogger() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .tag("APPDEBUG_LOG_") //每个日志的自定义标记
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
    }
}
