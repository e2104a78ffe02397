/*
 * Shows a paged list of LookRecordData entries from getUserBrowselist. Tapping a row opens
 * OtherDetailActivity for that row's friendUserId, and tapping tv_follow sends redactUserShip for
 * the same id. initView sets up the row clicks, loads page one at once and hooks refresh and
 * load-more to getData. currentPage is the state these callbacks share: they set it before each
 * fetch, getData reads it, and a failed later page winds it back.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lalifa.base.BaseFragment

import xyl.yoa.app.R
import xyl.yoa.app.api.LookRecordData
import xyl.yoa.app.api.getUserBrowselist
import xyl.yoa.app.api.redactUserShip
import xyl.yoa.app.databinding.FragmentLookedMeBinding
import xyl.yoa.app.ui.activity.classes.OtherDetailActivity
import xyl.yoa.app.ui.adapter.mineLookedList

public class LookedFragment : BaseFragment<FragmentLookedMeBinding>() {
    companion object {
        @JvmStatic
        public fun newInstance(): LookedFragment {
            val args = Bundle()
            val fragment = LookedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    public override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLookedMeBinding = FragmentLookedMeBinding.inflate(inflater)

    var currentPage: Int = 1
    override fun initView() {
        binding.apply {
            included.recyclerView.mineLookedList()
                .onFastClick(R.id.item_parent, R.id.tv_follow) { viewId ->
                    val data = getModel<LookRecordData>()
                    when (viewId) {
                        R.id.item_parent -> {
                            activity?.let {
                                val intent = Intent(it, OtherDetailActivity::class.java)
                                // The row's friendUserId goes out under the USER_ID key, the same
                                // id the follow action sends.
                                intent.putExtra("USER_ID", data.friendUserId)
                                it.startActivity(intent)
                            }
                        }

                        R.id.tv_follow -> {
                            this@LookedFragment.scopeNetLife {
                                val bean = redactUserShip(data.friendUserId, "1")
                                // Only a response code of 200 shows the toast; any other code
                                // shows nothing from this block.
                                if (bean.code == 200) {
                                    toast("关注成功")
                                }
                            }
                        }
                    }
                }


            // Fetches the first page as soon as the view is set up, without waiting for a
            // pull-to-refresh.
            getData(included.refreshLayout)
            included.refreshLayout.onRefresh {
                currentPage = 1
                getData(this)
            }
            included.refreshLayout.onLoadMore {
                currentPage++
                getData(this)
            }
        }
    }

    override fun onClick() {
    }

    private fun getData(binding: PageRefreshLayout) {
        // One fetch serves both refresh and load-more, so it ends both states when the request
        // ends, whether or not it succeeded.
        binding.scopeNetLife {
            // Inside getData, binding is the PageRefreshLayout parameter, not the fragment's view
            // binding, so the page goes to that layout's addData.
            val bean = getUserBrowselist(currentPage)
            binding.addData(bean.data)
        }.finally { e ->
            if (e != null && currentPage > 1) currentPage--
            binding.finishRefresh()
            binding.finishLoadMore()
        }
    }

    public interface OnCLickListener {
        public fun onCLick(v: View)
    }

}
