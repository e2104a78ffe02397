/*
 * Shows the list of users the current user follows, in a searchable list. The list loads from
 * getFollowList on every resume and every pull-to-refresh, and each successful load is kept in
 * modelsData. Typing in the search box filters that cached copy by nickname without a new request.
 * Tapping unfollow asks for confirmation, calls redactUserShip, then refreshes. Tapping an avatar
 * fetches the friend's details and shows them in a dialog.
 */
package xyl.yoa.app.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseFragment
import xyl.yoa.app.R
import xyl.yoa.app.api.getFollowList
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.api.redactUserShip
import xyl.yoa.app.api.api.FriendsData
import xyl.yoa.app.databinding.FragmentContactFollowBinding
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showUserInfoDialog
import xyl.yoa.app.ui.adapter.contactFollowList

class ContactFollowFragment : BaseFragment<FragmentContactFollowBinding>() {


    fun interface OnCLickListener{
        fun onCLick(view: View)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ContactFollowFragment {
            // The arguments Bundle is attached empty, so the fragment reads no launch parameters.
            val fragment = ContactFollowFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentContactFollowBinding.inflate(inflater)


    override fun initView() {
        binding.apply {
            included.recyclerView.contactFollowList()
                .onFastClick(R.id.tv_unfollow,R.id.iv_avatar) { ype ->
                    val model = getModel<FriendsData>()
                    // ype is the id of the tapped child view, which picks the branch.
                    if (ype == R.id.tv_unfollow){
                        activity?.let {
                            it.showClearConfirmDialog("确定要取消关注吗？", callback ={
                                scopeNetLife {
                                    val bean= redactUserShip(model.friendId, "2")
                                    if (bean.code==200){
                                        // Only a 200 reply reloads the list; refresh() runs the
                                        // onRefresh handler below, which calls getData.
                                        included.refreshLayout.refresh()
                                    }
                                }
                            })
                        }
                    }else if(ype == R.id.iv_avatar){
                        scopeNetLife {
                            val bean = getfriendInfo(model.friendId)
                            // If the reply has no data, no dialog opens.
                            bean.data?.let { data ->
                                activity?.let { activity ->
                                    activity.showUserInfoDialog(0, data, ""){

                                    }
                                }
                            }
                        }
                    }
                }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 在文本改变之前被调用
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 在文本改变时被调用
            }

            override fun afterTextChanged(s: Editable?) {
                // 在文本改变之后被调用
                val searchText = s!!.toString()
                // Filters modelsData, the full cached list, not the adapter's current models, so
                // deleting characters brings entries back. For example, "an" keeps "Anna" because
                // case is ignored, and blank text keeps everything.
                included.recyclerView.models = modelsData.filter {
                    if (it is FriendsData) {
                        searchText.isBlank() || it.nickName.contains(searchText, ignoreCase = true)
                    } else {
                        true
                    }
                }
            }
        })
            //禁用上拉加载
            included.refreshLayout.setEnableLoadMore(false)
            included.refreshLayout.onRefresh {
                getData(this)
            }

        }
    }

    /**
     * Holds the last full list from a 200 reply. A failed or non-200 load leaves the previous
     * contents in place.
     */
    val modelsData = mutableListOf<FriendsData>()

    private fun getData(pageRefreshLayout: PageRefreshLayout) {
        pageRefreshLayout.scopeNetLife {
            val bean = getFollowList()
            if (bean.code==200){
                // Clearing first stops entries from doubling up on repeated loads; a null data
                // leaves the cache empty.
                modelsData.clear()
                bean.data?.let { modelsData.addAll(it) }
                // This shows the unfiltered list even when the search box still holds text.
                binding.included.recyclerView.models = bean.data
            }
        }.finally {
            // Runs whatever the response code, and also when the request fails, so the refresh
            // indicator always stops.
            pageRefreshLayout.finishRefresh()
            pageRefreshLayout.finishLoadMore()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment comes back to the foreground, so an unfollow made
        // elsewhere is reflected.
        getData(binding.included.refreshLayout)
    }

    override fun onClick() {

    }
}
