/*
 * Shows a paged list of the user's own ad records and reloads it from page one each time the
 * screen resumes. Refresh and load-more callbacks set currentPage, then call getData, which
 * fetches that page, hands it to the layout and disables load-more once shown rows reach the
 * server total.
 */
package xyl.yoa.app.ui.activity.mine

import android.content.Intent
import com.drake.brv.utils.models
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import com.drake.brv.PageRefreshLayout
import xyl.yoa.app.api.adMyList
import xyl.yoa.app.databinding.ActivityAdLaunchRecordBinding
import xyl.yoa.app.ui.adapter.AdLaunchRecordAdapter

/**
 * 个人中心-广告投放-发布广告记录
 */
class AdLaunchRecordActivity : BaseActivity<ActivityAdLaunchRecordBinding>() {
    /**
     * Page number sent to adMyList; shared by the refresh, load-more and rollback steps.
     */
    var currentPage = 1
    override fun getViewBinding() = ActivityAdLaunchRecordBinding.inflate(layoutInflater)

    override fun initView() {
        binding.recyclerView.AdLaunchRecordAdapter { _, _ -> }
        binding.refreshLayout.onRefresh {
            currentPage = 1
            getData(this)
        }
        binding.refreshLayout.onLoadMore {
            currentPage++
            getData(this)
        }
    }

    override fun onClick() {
        //发布广告
        binding.tvRelease.onClick {
            startActivity(Intent(this@AdLaunchRecordActivity, AdReleaseActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires onRefresh, so returning from AdReleaseActivity reloads page 1.
        binding.refreshLayout.refresh()
    }

    /**获取数据*/
    private fun getData(layout: PageRefreshLayout) {
        layout.scopeNetLife {
            var loaded = false
            try {
                val res = adMyList(currentPage)

                if (res.code == 200) {
                    loaded = true
                    layout.addData(res.data)
                    // Example: total 25 with 20 rows shown keeps load-more on; once 25 rows are
                    // shown it turns off.
                    if (binding.recyclerView.models!!.size >= res.total) {
                        layout.setEnableLoadMore(false)
                    } else {
                        layout.setEnableLoadMore(true)
                    }
                }
            } finally {
                // Undoes onLoadMore's increment when a page fails, so a failed page 3 leaves
                // currentPage at 2; page 1 is never decremented.
                if (!loaded && currentPage > 1) currentPage--
            }
            layout.finishRefresh()
            layout.finishLoadMore()
        }
    }
}
