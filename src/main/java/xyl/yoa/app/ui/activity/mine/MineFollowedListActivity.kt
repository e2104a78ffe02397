/*
 * Shows the list returned by getBeFocusedList in a pull-to-refresh list, and reloads it both on
 * pull and after an entry is removed. Row taps either confirm and remove the entry by its id or
 * fetch and show the profile for its friendId.
 */
package xyl.yoa.app.ui.activity.mine

import android.util.Log
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import xyl.yoa.app.R
import xyl.yoa.app.api.api.FriendsData
import xyl.yoa.app.api.getBeFocusedList
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.api.removeById
import xyl.yoa.app.databinding.ActivityMineFollowedListBinding
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showUserInfoDialog
import xyl.yoa.app.ui.adapter.mineFollowedList

class MineFollowedListActivity : BaseActivity<ActivityMineFollowedListBinding>() {
    override fun getViewBinding(): ActivityMineFollowedListBinding {
        return ActivityMineFollowedListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.recyclerView.mineFollowedList().onFastClick(
            R.id.tv_remove,
            R.id.iv_avatar
        ) { id ->
            val model = getModel<FriendsData>()
            when (id) {
                R.id.tv_remove -> {
                    showClearConfirmDialog("确定要移除吗？") {
                        scopeNetLife {
                            val bean = removeById(model.id)
                            if (bean.code == 200) {
                                // After a successful removal the whole list is fetched again
                                // instead of dropping the row locally. Any other code leaves the
                                // list as it was.
                                getData(binding.refreshLayout)
                            }
                        }
                    }
                }

                R.id.iv_avatar -> {
                    scopeNetLife {
                        val bean = getfriendInfo(model.friendId)
                        // When data is null, no dialog is shown.
                        bean.data?.let {
                            showUserInfoDialog(0, it, "") {}
                        }
                    }
                }
            }
        }
        // getData fetches a single unpaged list, so load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false)
        getData(binding.refreshLayout)
        binding.refreshLayout.onRefresh {
            Log.e("OKPRFL_", "22222222222")
            getData(this)
        }
    }

    fun getData(refresh: PageRefreshLayout) {
        Log.e("OKPRFL_", "111111111111111")
        // The finally block runs whether the request succeeds or fails, so the refresh indicator
        // always stops.
        refresh.scopeNetLife {
            val bean = getBeFocusedList()
            if (bean.code == 200) {
                binding.recyclerView.models = bean.data
            }
        }.finally {
            refresh.finishRefresh()
        }
    }
}
