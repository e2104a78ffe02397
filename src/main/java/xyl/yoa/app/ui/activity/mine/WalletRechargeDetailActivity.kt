/*
 * Shows one month's recharge records as a paged list inside a PageRefreshLayout. Pull-to-refresh
 * resets currentPage to 1 and load-more increments it; both call getData, which fetches that page
 * for the current month and appends it. The month picker sets month and starts a refresh, which
 * reloads the list from page 1.
 */
package xyl.yoa.app.ui.activity.mine

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import java.util.Calendar
import xyl.yoa.app.api.getBytesbalansList
import xyl.yoa.app.databinding.ActivityWalletRechargeDetailBinding
import xyl.yoa.app.ext.showRechargeTimePickDialog
import xyl.yoa.app.ui.adapter.walletRechargeHistoryList

class WalletRechargeDetailActivity : BaseActivity<ActivityWalletRechargeDetailBinding>() {

    var currentPage = 1

    /** Month of this year whose records are shown, 1-12; the month picker changes it. */
    var month = Calendar.getInstance().get(Calendar.MONTH) + 1

    override fun getViewBinding(): ActivityWalletRechargeDetailBinding = ActivityWalletRechargeDetailBinding.inflate(
        layoutInflater
    )

    override fun initView() {
        binding.included.run {
            recyclerView.walletRechargeHistoryList()
            refreshLayout.onRefresh {
                currentPage = 1
                getData(this)
            }
            refreshLayout.onLoadMore {
                currentPage++
                getData(this)
            }
        }
        // Starting a refresh here runs the onRefresh handler above, so the first page loads as
        // soon as the view is set up.
        binding.included.refreshLayout.refresh()
    }

    override fun onClick() {
        binding.tvTime.onClick {
            this@WalletRechargeDetailActivity.showRechargeTimePickDialog {
                // Calendar.MONTH is zero-based, so a date picked in March gives 2 + 1 = 3,
                // matching the 1-12 range of month.
                month = Calendar.getInstance().apply { time = it }.get(Calendar.MONTH) + 1
                binding.included.refreshLayout.refresh()
            }
        }
    }

    private fun getData(refresh: PageRefreshLayout) {
        refresh.scopeNetLife {
            val data = getBytesbalansList(
                page = currentPage, month = month
            )

            refresh.addData(data.data as List<*>)
        }.finally {
            // A non-null value means the request failed. A failed load-more then steps the counter
            // back so the next attempt asks for the same page, for example 3 back to 2. Both
            // finish calls run in every case, so neither spinner is left running.
            if (it != null && currentPage > 1) currentPage--
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
    }
}
