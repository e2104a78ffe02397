// Stand-in for AgentWeb (com.just.agentweb, not served): a WebView put into the app's parent view, with a progress bar,
// an error page and the app's clients chained behind its own.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {
    /** How strictly objects handed to JavaScript are checked; with @JavascriptInterface (API 17+) only marked methods are reachable. */
    public enum SecurityType {
        STRICT_CHECK
    }

    private static final int DEFAULT_INDICATOR_COLOR = 0xFF1E88E5;

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWebSettings getAgentWebSettings() {
        return new AgentWebSettings();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    /** The back key goes back in the page history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public final class AgentWebSettings {
        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public final class UrlLoader {
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    public final class JsInterfaceHolder {
        @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public final class WebLifeCycle {
        /**
         * Only this web view is paused here; AgentWeb also calls pauseTimers, which stops
         * JavaScript timers in every web view of the app, and calls resumeTimers again on resume.
         */
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    /** createAgentWeb().ready().get(): the AgentWeb, built and in place. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor = DEFAULT_INDICATOR_COLOR;
        private int indicatorHeightDp;
        private android.webkit.WebChromeClient webChromeClient = new android.webkit.WebChromeClient();
        private android.webkit.WebViewClient webViewClient = new android.webkit.WebViewClient();
        private PermissionInterceptor permissionInterceptor;
        private int errorLayout;
        private int errorClickId;
        private MiddlewareWebChromeBase middlewareWebChrome;
        private MiddlewareWebClientBase middlewareWebClient;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A progress bar this many dp high along the top; color -1 keeps the default blue. */
        public Builder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color == -1 ? DEFAULT_INDICATOR_COLOR : color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public Builder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            this.permissionInterceptor = permissionInterceptor;
            return this;
        }

        /** The page shown when the main page fails; a click on clickId (-1: anywhere on it) loads it again. */
        public Builder setMainFrameErrorView(int layoutRes, int clickId) {
            errorLayout = layoutRes;
            errorClickId = clickId;
            return this;
        }

        public Builder setSecurityType(SecurityType securityType) {
            return this;
        }

        public Builder useMiddlewareWebChrome(MiddlewareWebChromeBase middlewareWebChrome) {
            this.middlewareWebChrome = middlewareWebChrome;
            return this;
        }

        public Builder useMiddlewareWebClient(MiddlewareWebClientBase middlewareWebClient) {
            this.middlewareWebClient = middlewareWebClient;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        /** Links of a scheme no app on the device handles are not loaded. */
        public Builder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);

            // With no error layout set, errorLayout stays 0 and this inflate throws, unlike
            // AgentWeb, which falls back to an error page of its own.
            View errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            View reload = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
            if (reload != null) {
                reload.setOnClickListener(v -> {
                    errorView.setVisibility(View.GONE);
                    webView.reload();
                });
            }
            frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));

            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(indicatorColor));
            indicator.setVisibility(View.GONE);
            int height = (int) (indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height));

            DefaultWebClient defaultWebClient = new DefaultWebClient(activity, errorView, openOtherPageWays, interceptUnknownUrl);
            defaultWebClient.next = webViewClient;
            MiddlewareWebClientBase clientHead = defaultWebClient;
            if (middlewareWebClient != null) {
                middlewareWebClient.next = defaultWebClient;
                clientHead = middlewareWebClient;
            }
            webView.setWebViewClient(clientHead);

            DefaultChromeClient defaultChromeClient = new DefaultChromeClient(indicator, permissionInterceptor);
            defaultChromeClient.next = webChromeClient;
            MiddlewareWebChromeBase chromeHead = defaultChromeClient;
            if (middlewareWebChrome != null) {
                middlewareWebChrome.next = defaultChromeClient;
                chromeHead = middlewareWebChrome;
            }
            webView.setWebChromeClient(chromeHead);

            parent.addView(frame, layoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }
}
