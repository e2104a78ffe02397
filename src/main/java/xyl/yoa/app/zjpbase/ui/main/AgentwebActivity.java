/*
 * Hosts a web page or HTML text in an AgentWeb view inside binding.llWeb, with a title bar and a
 * back button, and lets the page open the prize screen through a JavaScript bridge. initView reads
 * the title and webUrl extras and builds AgentWeb with the chrome, web-client and permission hooks
 * declared as fields. It then loads the URL or the HTML and registers the bridge. Most hooks only
 * log and defer to the library. Key, pause, resume and destroy events go to mAgentWeb, so those
 * callbacks assume initView has already created it.
 */
package xyl.yoa.app.zjpbase.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppActivityAgentwebBinding;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.ui.main.presenter.AgentwebPresenter;
import xyl.yoa.app.zjpbase.ui.main.tab5.MyPrizeActivity;
import xyl.yoa.app.zjpbase.utils.ActivityUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.HtmlUtils;

/**
 * function 根据H5的URL,js交互
 **/
public class AgentwebActivity extends BaseMvpActivity<AppActivityAgentwebBinding, AgentwebPresenter> implements IContract.IAgentweb.View {

    private AgentWeb mAgentWeb;
    private String title;
    private String webUrl;
    /**
     * Hold the middleware instances built by the two getters. They are assigned when the builder
     * calls the getters.
     */
    private MiddlewareWebChromeBase mMiddleWareWebChrome;
    private MiddlewareWebClientBase mMiddleWareWebClient;


    @Override
    protected AppActivityAgentwebBinding getViewBinding() {
        return AppActivityAgentwebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Gives binding.topView the status bar's height so the content starts below it, then
        // applies the white status bar style.
        mImmersionBar.statusBarView(binding.topView);  //沉浸式状态栏
        initWhiteStatusBar();
    }

    @Override
    protected void initInject() {
        // Dagger fills the presenter and the data manager here, through
        // AgentwebActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_agentweb;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The two intent extras drive the screen: title for the header, and webUrl for the
        // content, which may be a URL or HTML text.
        title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(CommonUtil.getStringToNullOrLength0(title));
        webUrl = getIntent().getStringExtra("webUrl");


        // The header back button closes the activity directly, unlike the hardware back key, which
        // AgentWeb sees first in onKeyDown.
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        // The builder only configures. The web view exists once createAgentWeb().ready().get()
        // returns, and every lifecycle override below uses mAgentWeb.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)) // 传入AgentWeb 的父控件
                .useDefaultIndicator(-1, 3) // 设置进度条颜色与高度
                .setWebChromeClient(mWebChromeClient) // 可以让js 与 Android 相互调用的。 可以继承WebChromeClient/MiddlewareWebClientBase
                .setWebViewClient(mWebViewClient) //可以监听WebView 的一些状态，处理一些事件，例如：加载html 错误页面等； 可以继承WebViewClient/MiddlewareWebClientBase
                .setPermissionInterceptor(mPermissionInterceptor) //权限拦截，可以拦截并提示用户某些已经被允许的权限。
                .setMainFrameErrorView(com.just.agentweb.R.layout.agentweb_error_page, -1) // 加载出错的时候会显示出一个错误框。
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //设置安全策略
                .useMiddlewareWebChrome(getMiddlewareWebChrome()) // 设置WebChromeClient中间件，支持多个WebChromeClient
                .useMiddlewareWebClient(getMiddlewareWebClient()) // 设置WebViewClient中间件，支持多个WebViewClient
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗询问用户
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .get();
        Logger.d("-----------" + mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString());

        // Only values starting with "http" (so also "https") are loaded as URLs. Anything else,
        // including an empty or blank value, is treated as HTML. For example, "<p>Hi</p>" goes
        // through HtmlUtils.webViewBreak and loads as UTF-8 text/html with no base URL.
        if (!StringUtils.isTrimEmpty(webUrl) && webUrl.startsWith("http")) {
            mAgentWeb.getUrlLoader().loadUrl(webUrl);
        } else {
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, HtmlUtils.webViewBreak(webUrl), "text/html", "utf-8", null);
        }

        //js交互
        mAgentWeb.getJsInterfaceHolder().addJavaObject("jsToNative", new JavaScriptInterface());
    }


    /**
     * Logs the url, the permissions as JSON and the action. It always returns false, so no page
     * permission request is intercepted here.
     */
    protected PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor() {

        /**
         * @param permissions 权限
         * @return true 该Url对应页面请求权限进行拦截 ，false 表示不拦截。
         */
        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            Logger.d("mUrl:" + url + "  permission:" + new Gson().toJson(permissions) + " action:" + action);
            return false;
        }
    };

    /**
     * Creates the client middleware, stores it in mMiddleWareWebClient and returns it to the
     * builder. It is called once, from initView.
     */
    protected MiddlewareWebClientBase getMiddlewareWebClient() {
        return mMiddleWareWebClient = new MiddlewareWebClientBase() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("MiddlewareWebClientBase#shouldOverrideUrlLoading url:" + url);
                // The result equals the base middleware's answer: true only when that layer
                // handled the URL.
                if (super.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger.d("MiddlewareWebClientBase#shouldOverrideUrlLoading request url:" + request.getUrl().toString());
                return super.shouldOverrideUrlLoading(view, request);
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame errors whose code is not ERROR_UNKNOWN (-1) are passed to the
                // base middleware. Sub-resource failures and code -1 stop at this layer.
                if (request.isForMainFrame() && error.getErrorCode() != -1) {
                    super.onReceivedError(view, request, error);
                }
            }
        };
    }

    /**
     * Creates the chrome middleware, stores it in mMiddleWareWebChrome and returns it. Both
     * overrides only log around the base call.
     */
    protected MiddlewareWebChromeBase getMiddlewareWebChrome() {
        return mMiddleWareWebChrome = new MiddlewareWebChromeBase() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                Logger.d("Info", "onJsAlert:" + url);
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger.d("Info", "onProgressChanged:");
            }
        };
    }

    /**
     * Field initializers run when the activity is constructed. This client and mWebViewClient
     * therefore already exist when initView passes them to the builder, even though they are
     * declared below it.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Logger.d("webView---onProgressChanged()----" + newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger.d("webView---onReceivedTitle()----" + title);
        }

    };

    private WebViewClient mWebViewClient = new WebViewClient() {

        // Page start times in milliseconds, keyed by URL. A repeated load of the same URL
        // overwrites its entry, and entries stay for the client's lifetime.
        private HashMap<String, Long> timer = new HashMap<>();

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Logger.d("webView---onReceivedError()---");
        }

        /**
         * @return  true  表示当前url已经由应用处理，不再加载；否则交给 WebView 加载。
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Logger.d("webView---shouldOverrideUrlLoading()---");
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Logger.d("webView---shouldInterceptRequest()---");
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.d("webView---shouldOverrideUrlLoading()---view：" + new Gson().toJson(view.getHitTestResult()));
            Logger.d("webView---shouldOverrideUrlLoading()---url：" + url);
            if (url.startsWith("intent://") && url.contains("com.youku.phone")) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger.d("webView---onPageStarted()---url：" + url);
            timer.put(url, System.currentTimeMillis());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.d("webView---onPageFinished()---url：" + url);
            // Logs timing only when onPageStarted recorded this exact URL. For example, a start at
            // 1000 ms and a finish at 1350 ms logs a used time of 350. A page that finishes under
            // a different URL than it started with logs no time.
            if (timer.get(url) != null)
                Logger.d("webView---onPageFinished()---page mUrl:" + url + "  used time:" + (System.currentTimeMillis() - timer.get(url)));
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            Logger.d("webView---onReceivedHttpError()---onReceivedHttpError:3  request:" + new Gson().toJson(request) + "  errorResponse:" + new Gson().toJson(errorResponse));
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
            super.onReceivedSslError(webView, handler, sslError);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String errorResponse) {
            super.onReceivedError(view, errorCode, description, errorResponse);
            Logger.d("webView---onReceivedError()--" + "onReceivedError:" + errorCode + "  description:" + description + "  errorResponse:" + errorResponse);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first. If it consumes the key, for example to go back in web
        // history, the activity's default handling is skipped.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause, and in onResume it is resumed
        // before the activity's own onResume.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view through AgentWeb after the base class has finished its own
        // teardown.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }


    @Override
    public boolean isEventBusEnable() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Turns on immersion-bar handling, which initImmersionBar above customizes.
        return true;
    }

    public class JavaScriptInterface {
        //js调转到我的奖品
        @JavascriptInterface
        public void myPrize() {
            Logger.e("jsToNative---->我的奖品");
            ActivityUtils.startActivityFade(AgentwebActivity.this, MyPrizeActivity.class);
            // Opens the prize screen with a fade, then finishes this activity so that leaving the
            // prize screen doesn't return to the web page.
            finish();
        }
    }


}
