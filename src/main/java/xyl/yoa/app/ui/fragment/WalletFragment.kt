/*
 * Shows one paged wallet detail list whose source depends on the type passed through newInstance.
 * Types 0, 1 and 2 select getBytesbalansList, getEarningList and getExpendList. The refresh layout
 * drives paging: onRefresh resets currentPage to 1, onLoadMore raises it, and both call getData,
 * which fetches that page and hands the result to the layout's addData. Every onResume starts a
 * refresh, so the list reloads from page 1 each time the fragment comes back into view.
 */
package xyl.yoa.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseFragment
import com.lalifa.extension.getIntArgument

import xyl.yoa.app.api.getBytesbalansList
import xyl.yoa.app.api.getEarningList
import xyl.yoa.app.api.getExpendList
import xyl.yoa.app.databinding.FragmentWalletBinding
import xyl.yoa.app.ui.adapter.walletDetailList

class WalletFragment : BaseFragment<FragmentWalletBinding>() {

    private var type = 0

    /**
     * Page number sent to the API. onRefresh sets it to 1, and each onLoadMore raises it by one
     * before the request.
     */
    var currentPage = 1

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentWalletBinding {
        return FragmentWalletBinding.inflate(inflater)
    }

    // 点击回调
    interface OnCLickListener {
        fun onCLick(view: View)
    }

    override fun initView() {

        type = getIntArgument("WALLET_TYPE")

        // Sets up the list on the included recycler view before any refresh can fill it.
        binding.included.recyclerView.walletDetailList()

        binding.included.refreshLayout.onRefresh {
            currentPage = 1

            getData(this)

        }

        binding.included.refreshLayout.onLoadMore {
            currentPage++

            getData(this)

        }

    }

    override fun onResume() {
        super.onResume()
        binding.included.refreshLayout.refresh()
    }

    private fun getData(refreshLayout: PageRefreshLayout) {
        // The request runs in a scope bound to the refresh layout view's lifecycle.
        refreshLayout.scopeNetLife {
            // For any type other than 0, 1 or 2 no request is made, and the finally block only
            // ends the indicators.
            when (type) {
                0 -> {
                    val result = getBytesbalansList(currentPage)
                    refreshLayout.addData(result.data)
                }

                1 -> {
                    val result = getEarningList(currentPage)
                    refreshLayout.addData(result.data)
                }

                2 -> {
                    val result = getExpendList(currentPage)
                    refreshLayout.addData(result.data)
                }
            }
        }.finally {
            // it is the failure, if any. After a failed load of page 2, currentPage drops back to
            // 1, so the next load-more asks for page 2 again. A failed first page stays at 1.
            if (it != null && currentPage > 1) currentPage--
            refreshLayout.finishRefresh()
            // Both finish calls run whichever gesture started the request.
            refreshLayout.finishLoadMore()
        }
    }

    override fun onClick() {

    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): WalletFragment {
            return WalletFragment().apply {
                arguments = Bundle().apply {
                    putInt("WALLET_TYPE", type)
                }
            }
        }
    }
}
