/*
 * Shows the user's blacklist in a pull-to-refresh list and lets them unblock an entry or open that
 * user's profile. Every refresh goes through getData, which fetches the whole list and hands it to
 * the refresh layout. The list is never edited locally: it reloads on each resume and after each
 * removal.
 */
package xyl.yoa.app.ui.activity.set

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import xyl.yoa.app.R
import xyl.yoa.app.api.BlackListData
import xyl.yoa.app.api.getUserBlacklist
import xyl.yoa.app.api.removeBlackl
import xyl.yoa.app.databinding.ActivityBlackListBinding
import xyl.yoa.app.ext.jumpToUserInfoActivity
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ui.adapter.blackList

/**
 * 黑名单列表
 */
class BlackListActivity : BaseActivity<ActivityBlackListBinding>() {

    override fun getViewBinding() = ActivityBlackListBinding.inflate(layoutInflater)

    override fun initView() {
        // The same handler serves both row views, and getModel gives the clicked row's
        // BlackListData.
        binding.included.recyclerView.blackList().onFastClick(R.id.tv_remove,R.id.iv_avatar) {
            val data = getModel<BlackListData>()
            when (it) {
                R.id.tv_remove -> showClearConfirmDialog("确定将该用户取消拉黑？"){
                    scopeNetLife {
                        removeBlackl(data.blackId)
                        // Runs only after removeBlackl returns, so the reload sees the list
                        // without that user.
                        binding.included.refreshLayout.refresh()
                    }
                }
                R.id.iv_avatar ->jumpToUserInfoActivity(data.friendUserId)
            }
        }
        binding.included.refreshLayout.onRefresh { getData(this@onRefresh) }
        // With paging off, refresh is the only path into getData, so the list is loaded as a
        // single page.
        binding.included.refreshLayout.setEnableLoadMore(false)
    }

    override fun onResume() {
        super.onResume()
        binding.included.refreshLayout.refresh()
    }

    private fun getData(refreshLayout: PageRefreshLayout) {
        refreshLayout.scopeNetLife {
            val bean = getUserBlacklist()
            refreshLayout.addData(bean.data)
        }.finally {
            // This runs once the request ends, whether it succeeded or failed, so the refresh
            // indicator never stays stuck.
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }
}
