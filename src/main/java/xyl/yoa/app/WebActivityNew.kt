/*
 * Shows either a web page or an HTML string in a WebView, opened through forward with the title
 * and url passed as intent extras. initView applies the title, configures the WebView and loads
 * the content. Link taps starting with "http" stay in the same WebView, and the progress bar hides
 * once loading reaches 100. When no title was passed, the page's own title goes to setTitle.
 * onResume and onPause hand the activity lifecycle on to the WebView.
 */
package xyl.yoa.app

import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.gone
import com.lalifa.extension.start
import xyl.yoa.app.databinding.ActivityWebNewBinding

class WebActivityNew:BaseActivity<ActivityWebNewBinding>() {

    override fun darkMode(): Boolean {
        return false
    }

    companion object {
        fun forward(context: Context,title:String = "",url:String) {
            context.start(WebActivityNew::class.java) {
                putExtra("title",title)
                putExtra("url",url)
            }
        }
    }


    override fun getViewBinding(): ActivityWebNewBinding {
        return ActivityWebNewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val title = getIntentString("title")
        val url = getIntentString("url")
        if(title.isNotEmpty()){
            binding.title.setTitle(title)
        }
        // An empty url leaves the WebView unconfigured and blank.
        if(url.isEmpty()) return

        val webView = binding.webView
        val webSettings = webView.settings
        webSettings.loadWithOverviewMode = false
        webSettings.setSupportZoom(false)
        webSettings.blockNetworkImage = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.textZoom = 80
        webSettings.javaScriptEnabled = true
        webView.webViewClient = object: WebViewClient(){
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The tapped link, not the page the screen opened with.
                val url = request!!.url.toString()
                // Returning true after loadUrl keeps http and https links in this WebView, while
                // other schemes return false and the WebView loads them itself.
                if(url.startsWith("http")){
                    view!!.loadUrl(url)
                }else{
                    return false
                }
                return true
            }
        }
        webView.webChromeClient = object : android.webkit.WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar is hidden only at exactly 100, so a load that stalls short of it keeps
                // the bar showing.
                if (newProgress == 100) {
                    binding.progress.gone()
                }
            }

            override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
                super.onReceivedTitle(view, receivedTitle)
                // 未传入标题时使用网页自身的标题
                if(title.isNullOrEmpty()){
                    setTitle(receivedTitle ?: "")
                }
            }
        }
        // A url not starting with "http" is treated as HTML markup, for example "<p>Hi</p>", and
        // rendered with loadData.
        if(url.startsWith("http")){
            webView.loadUrl(url)
        }else{
            webView.loadData(url,"text/html","utf-8")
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
}
