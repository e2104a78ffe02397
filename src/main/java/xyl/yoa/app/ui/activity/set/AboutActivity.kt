/*
 * Shows the local version name, opens WebActivityNew pages for four agreement links and checks a
 * server version record for updates. Clicking the check label calls versionInfo inside
 * scopeNetLife. When the server reports a version name different from the local one, the record's
 * fields fill a DownloadManager builder, which downloads the APK and then opens the install page.
 */
package xyl.yoa.app.ui.activity.set

import com.azhon.appupdate.manager.DownloadManager
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import com.lalifa.extension.start
import com.lalifa.extension.toast
import com.lalifa.utils.SystemUtil
import xyl.yoa.app.R
import xyl.yoa.app.WebActivityNew
import xyl.yoa.app.api.versionInfo
import xyl.yoa.app.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun getViewBinding(): ActivityAboutBinding =
        ActivityAboutBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvVersionName.text = SystemUtil.getVerName()
        binding.tvVersionNameOther.text = SystemUtil.getVerName()
        binding.tvCheck.onClick {
            checkVision()
        }

        binding.tv1.onClick {
            // Each link passes a "title" and a "url" extra to WebActivityNew.
            start(WebActivityNew::class.java) {
                putExtra("title", "非原创游戏版权协议")
                putExtra(
                    "url",
                    "https://site.example/%E9%9D%9E%E5%8E%9F%E5%88%9B%E6%B8%B8%E6%88%8F%E6%98%AF%E5%90%A6%E9%9C%80%E8%A6%81%E7%AD%BE%E8%AE%A2%E7%89%88%E6%9D%83%E5%8D%8F%E8%AE%AE%E7%9A%84%E7%AD%94%E5%A4%8D.html"
                )
            }
        }

        binding.tv2.onClick {
            start(WebActivityNew::class.java) {
                putExtra("title", "免责声明")
                putExtra("url", "https://site.example/%E5%85%8D%E8%B4%A3%E5%A3%B0%E6%98%8E.html")
            }
        }

        binding.tv3.onClick {
            start(WebActivityNew::class.java) {
                putExtra("title", "游戏服务协议")
                putExtra(
                    "url",
                    "https://site.example/%E6%B8%B8%E6%88%8F%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html"
                )
            }
        }

        binding.tv4.onClick {
            start(WebActivityNew::class.java) {
                putExtra("title", "知识产权保护")
                putExtra(
                    "url",
                    "https://site.example/%E7%9F%A5%E8%AF%86%E4%BA%A7%E6%9D%83%E4%BF%9D%E6%8A%A4.html"
                )
            }
        }


    }

    private fun checkVision() {
        scopeNetLife {
            val bean = versionInfo()
            // A null data or a versionName equal to the local one counts as up to date. Any other
            // name, even an older one, goes on to download.
            if (bean.data == null||(bean.data?.versionName==SystemUtil.getVerName())) {
                toast("已是最新版本")
                return@scopeNetLife
            }
            //有新版本，下载安装
            var netVersion = bean.data!!.newVersionNo!!
            // Stripping the dots turns the version number into an integer version code, for
            // example "1.2.3" becomes "123" and then 123. Any remaining non-digit character makes
            // toInt throw.
            netVersion = netVersion.replace(".", "")
            DownloadManager.Builder(this@AboutActivity).apkUrl(bean.data!!.versionUrl!!)
                .apkName("app.apk").smallIcon(R.mipmap.applogo)
                .forcedUpgrade(bean.data!!.updateState == 0)
                .jumpInstallPage(true)
                .apkVersionCode(netVersion.toInt())
                .apkVersionName(bean.data!!.newVersionNo)
                .apkDescription(bean.data!!.versionInfo)
                .build().download()
        }
    }


}
