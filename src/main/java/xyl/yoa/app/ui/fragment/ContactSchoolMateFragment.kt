/*
 * Shows the class list (同学) in a pull-to-refresh list. initView binds the list adapter and hooks
 * each refresh to getData, and onResume starts a refresh, so the list reloads from
 * getUserClassList every time the fragment resumes.
 */
package xyl.yoa.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseFragment
import xyl.yoa.app.api.getUserClassList
import xyl.yoa.app.databinding.FragmentContactMessageBinding
import xyl.yoa.app.ui.adapter.contactSchoolMateList

/**
 * 说明:同学
 *
 */
class ContactSchoolMateFragment : BaseFragment<FragmentContactMessageBinding>() {
    interface OnCLickListener {
        fun onCLick(view: View?)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ContactSchoolMateFragment {
            val fragment = ContactSchoolMateFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentContactMessageBinding = FragmentContactMessageBinding.inflate(inflater)

    override fun initView() {
        binding.included.recyclerView.contactSchoolMateList(requireActivity())
        // Each refresh, including the one started from onResume, runs getData with the layout that
        // triggered it.
        binding.included.refreshLayout.onRefresh {
            getData(this)
        }
        // Load-more is turned off, so the whole list comes from one request per refresh.
        binding.included.refreshLayout.setEnableLoadMore(false)
    }

    private fun getData(layout: PageRefreshLayout) {
        layout.scopeNetLife {
            try {
                val baseBean = getUserClassList()
                // Only a code of 200 adds the returned data; any other code leaves the list as it
                // was and just ends the refresh.
                if (baseBean.code == 200)layout.addData(baseBean.data)
            } finally {
                layout.finishRefresh()
                layout.finishLoadMore()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        binding.included.refreshLayout.refresh()
    }

    override fun onClick() {

    }
}
