/*
 * Shows the paged wallet exchange history inside a PageRefreshLayout. curentPage is shared state:
 * refresh resets it to 1, and load-more increments it before fetching. getData then requests that
 * page and passes its rows to the layout. On failure, a page above 1 is rolled back, so the next
 * load-more retries the same page.
 */
package xyl.yoa.app.ui.activity.mine

import android.util.Log
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import xyl.yoa.app.api.getByStatusList
import xyl.yoa.app.databinding.ActivityWalletExchangeHistoryBinding
import xyl.yoa.app.ui.adapter.walletExchangeHistoryList

class WalletExchangeHistoryActivity : BaseActivity<ActivityWalletExchangeHistoryBinding>() {
    /**
     * Holds the 1-based page number that getData reads, and is changed only by refresh, load-more
     * and the failure rollback.
     */
    var curentPage = 1

    override fun getViewBinding(): ActivityWalletExchangeHistoryBinding {
        return ActivityWalletExchangeHistoryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            included.recyclerView.walletExchangeHistoryList()
            // Loads page 1 before the user makes any gesture.
            getData(included.refreshLayout)
            included.refreshLayout.onRefresh {
                curentPage = 1
                getData(this@onRefresh)
            }

            included.refreshLayout.onLoadMore {
                curentPage++
                getData(this@onLoadMore)
            }
        }
    }

    private fun getData(refreshLayout: PageRefreshLayout) {
        Log.e("OKPRFL_", "-------getData-------------")
        refreshLayout.scopeNetLife {
            val baseBean = getByStatusList(curentPage)
            refreshLayout.addData(baseBean.data)
        }.finally {
            // Here it is the error. For example, if load-more raises the page to 3 and the request
            // fails, the page drops back to 2, so the next load-more asks for page 3 again.
            if (it != null && curentPage > 1) curentPage--
            refreshLayout.finishRefresh()
            // Both finish calls run after every request, which stops whichever indicator is
            // showing.
            refreshLayout.finishLoadMore()
        }
    }
}
