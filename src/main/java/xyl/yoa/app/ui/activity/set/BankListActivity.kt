/*
 * Shows the user's saved bank cards in a refreshable list that ends with an add entry, which opens
 * AddBankActivity. Every onResume triggers a refresh, so the list loads on first display and
 * reloads after returning from adding a card. Load-more is turned off, so one request fills the
 * whole list.
 */
package xyl.yoa.app.ui.activity.set

import android.content.Intent
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import xyl.yoa.app.R
import xyl.yoa.app.api.BankData
import xyl.yoa.app.api.getBankList
import xyl.yoa.app.databinding.ActivityBankListBinding
import xyl.yoa.app.ui.adapter.bankList

class BankListActivity : BaseActivity<ActivityBankListBinding>() {
    override fun initView() {
        val recyclerView = binding.included.recyclerView.bankList()
        // Taps on a row or on its delete icon both reach this handler, but only the add entry
        // reacts to them.
        recyclerView.onFastClick(R.id.parent, R.id.iv_delete) {
            val item = getModel<BankData>()
            if (item.isAdd) {
                startActivity(Intent(this@BankListActivity, AddBankActivity::class.java))
            }
        }
        binding.included.refreshLayout.onRefresh { getData(this) }
        binding.included.refreshLayout.setEnableLoadMore(false)
    }

    override fun onResume() {
        super.onResume()
        binding.included.refreshLayout.refresh()
    }

    override fun getViewBinding(): ActivityBankListBinding {
        return ActivityBankListBinding.inflate(layoutInflater)
    }

    /**
     * The refresh listener calls this with the layout itself; the finally block ends the refresh
     * indicator whether the request succeeds or throws.
     */
    private fun getData(pageRefreshLayout: PageRefreshLayout) {
        pageRefreshLayout.scopeNetLife {
            val bean = getBankList()
            if (bean.code == 200) {
                pageRefreshLayout.addData(bean.data)
            }
            // The add entry is appended even on a non-200 reply, so it always stays last and
            // reachable.
            pageRefreshLayout.addData(arrayListOf(BankData(isAdd = true)))
        }.finally {
            pageRefreshLayout.finishRefresh()
            pageRefreshLayout.finishLoadMore()
        }
    }

}
