/*
 * Shows a paged list of classmates. The first load, pull-to-refresh and load-more all call getData
 * with the same refresh layout, and the layout's index gives the page to request.
 */
package xyl.yoa.app.ui.activity.set

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import xyl.yoa.app.api.getUserClassList
import xyl.yoa.app.databinding.ActivitySchoolFriendsSelectBinding
import xyl.yoa.app.ui.adapter.contactSchoolMateList

class SchoolFriendsSelectActivity :BaseActivity<ActivitySchoolFriendsSelectBinding>(){


    override fun getViewBinding(): ActivitySchoolFriendsSelectBinding {
        return ActivitySchoolFriendsSelectBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.included.recyclerView.contactSchoolMateList(this, true)
        getData(binding.included.refreshLayout)

        //刷新
        binding.included.refreshLayout.onRefresh {
            getData(this)
        }

        binding.included.refreshLayout.onLoadMore {
            getData(this)
        }
    }


    private fun getData(pageRefreshLayout: PageRefreshLayout) {
        // The request is scoped to the layout, so refresh and load-more both run this call; the layout's index is the page.
        pageRefreshLayout.scopeNetLife {
            val result = getUserClassList(pageRefreshLayout.index)
            // Only a 200 response adds rows. Both finish calls run in every case, so the refresh
            // or load-more indicator stops even when the response is not 200.
            if (result.code==200){
                pageRefreshLayout.addData(result.data)
            }
            pageRefreshLayout.finishRefresh()
            pageRefreshLayout.finishLoadMore()
        }
    }

}
