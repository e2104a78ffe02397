/*
 * Shows a web page or raw HTML passed in the intent in a full-screen WebView, with JavaScript on.
 * forward stores the title and url extras, and initView reads them, configures the view and
 * registers the bridge before loading. Taps on https links reload inside the same view. A page can
 * call jsToApp.showMsg, which sends the text as a "jsToApp" channel event that initView turns into
 * a dialog.
 */
package xyl.yoa.app.ui

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.gone
import com.lalifa.extension.start
import xyl.yoa.app.WebActivityNew
import xyl.yoa.app.databinding.ActivityWebGameBinding
import xyl.yoa.app.ext.dangeanniuDialog

class WebActivityGame : BaseActivity<ActivityWebGameBinding>() {

    companion object {
        /**
         * Leaving title empty lets the page's own title become the screen title.
         */
        fun forward(context: Context, title: String = "", url: String) {
            context.start(WebActivityGame::class.java) {
                putExtra("title", title)
                putExtra("url", url)
            }
        }
    }

    override fun getViewBinding(): ActivityWebGameBinding =
        ActivityWebGameBinding.inflate(layoutInflater)

    override fun initView()

    {
        val title = getIntentString("title")
        val url = getIntentString("url")
        // With an empty url the WebView is never configured or loaded, so the screen stays blank.
        if (url.isEmpty()) {
            return
        }
        binding.webView.settings.apply {
            loadWithOverviewMode = false
            setSupportZoom(false)
            blockNetworkImage = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            textZoom = 80
            javaScriptEnabled = true
        }
        // Registered before any load so the first page can already call jsToApp.showMsg.
        binding.webView.addJavascriptInterface(JsBridge(), "jsToApp")
        // 设置Web视图
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // The tapped link, not the page the screen opened with.
                val url = request!!.url.toString()
                if (url.startsWith("https")) {
                    view!!.loadUrl(url)
                } else {
                    // Returning false lets the WebView carry on with the non-https load itself.
                    return false
                }
                return true
            }

        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar hides only at 100, so it stays visible if a load never completes.
                if (newProgress == 100) {
                    Log.e("OKPRFL_", "11111111----" + newProgress)
                    binding.progress.gone()
                }
            }

            // Only use the page title when no title was passed in the intent
            override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
                super.onReceivedTitle(view, receivedTitle)
                if (title.isNullOrEmpty()) {
                    Log.e("OKPRFL_", "11111111----" + receivedTitle)
                    setTitle(receivedTitle ?: "")
                }
            }
        }
        if (url.startsWith("https")) {
            binding.webView.loadUrl(url)
        } else {
            binding.webView.loadData(url, "text/html", "utf-8")
        }

        // Show messages sent from the page through JsBridge
        receiveEvent<String>("jsToApp") {
            // The "jsToApp" tag must match the one JsBridge.showMsg sends with.
            dangeanniuDialog(it) {

            }
        }
    }

    /**
     * A nested, not inner, class holds no Activity reference and reaches the screen only through
     * the channel event.
     */
    class JsBridge {
        @JavascriptInterface
        fun showMsg(msg: String) {
            sendEvent(msg, "jsToApp")
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }
    override fun darkMode(): Boolean {
        return false
    }
}
