/*
 * Shows a paged list of remittance records. initView binds the list, loads page 1, and wires
 * pull-to-refresh and load-more. Both handlers set the shared currentPage and then call getData,
 * which fetches that page and adds it to the refresh layout.
 */
package xyl.yoa.app.ui.activity.mine

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import xyl.yoa.app.api.getRemitslist
import xyl.yoa.app.databinding.ActivityGetMoneyRecordsBinding
import xyl.yoa.app.ui.adapter.getMoneyRecordsList

class GetMoneyRecordsActivity : BaseActivity<ActivityGetMoneyRecordsBinding>() {

    var currentPage = 1

    override fun getViewBinding(): ActivityGetMoneyRecordsBinding {
        return ActivityGetMoneyRecordsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val binding = this.binding

            binding.included.recyclerView.getMoneyRecordsList()
            getData(binding.included.refreshLayout)

            binding.included.refreshLayout.onRefresh {
                currentPage = 1
                getData(this)

            }

            binding.included.refreshLayout.onLoadMore {
                currentPage += 1
                getData(this)
            }

    }

     private fun getData(refreshLayout: PageRefreshLayout) {
        refreshLayout.scopeNetLife {
                val bean = getRemitslist(currentPage)
                refreshLayout.addData(bean.data)
        }.finally {
            // A failed request on a later page steps the counter back, so the next load-more asks
            // for the same page again. For example, if page 3 fails, currentPage returns to 2 and
            // the next load-more requests 3.
            if (it != null && currentPage > 1) currentPage--
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

}
