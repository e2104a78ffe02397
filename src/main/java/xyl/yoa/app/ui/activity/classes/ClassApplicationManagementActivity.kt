/*
 * Shows the join applications for the class whose id arrives in the intent under "CLASS_ID", and
 * lets the user approve or reject each one, or open the applicant's profile. A page counter shared
 * by the refresh and load-more handlers drives paging through applyClassList. Approving sends
 * status 3 and rejecting sends status 4 through examineUser. On code 200 either action triggers a
 * refresh, which resets the counter to 1 and reloads the list.
 */
package xyl.yoa.app.ui.activity.classes

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import xyl.yoa.app.R
import xyl.yoa.app.api.Schoolclas
import xyl.yoa.app.api.applyClassList
import xyl.yoa.app.api.examineUser
import xyl.yoa.app.databinding.ActivityClassApplicationManagementBinding
import xyl.yoa.app.ext.jumpToUserInfoActivity
import xyl.yoa.app.ui.adapter.classApplicationList

class ClassApplicationManagementActivity : BaseActivity<ActivityClassApplicationManagementBinding>() {
    private var classId = ""
    /**
     * 1-based page number. Load-more raises it before requesting, and a failed request lowers it
     * again, so the next load-more retries the same page.
     */
    private var currentPage = 1

    override fun getViewBinding() = ActivityClassApplicationManagementBinding.inflate(layoutInflater)

    override fun initView() {
        classId = getIntentString("CLASS_ID")
        binding.included.recyclerView.classApplicationList()
            .onFastClick(R.id.tv_refuse, R.id.tv_agree, R.id.iv_avatar) {
                val model = getModel<Schoolclas>()
                when (it) {
                    R.id.tv_agree -> {
                        // 3: approve the application
                        scopeNetLife {
                            examineUser(model.classSeatId.toString(), model.sortNo, 3).apply {
                                if (code == 200) binding.included.refreshLayout.refresh()
                            }
                        }
                    }
                    R.id.tv_refuse -> {
                        // 4: reject the application
                        scopeNetLife {
                            examineUser(model.classSeatId.toString(), model.sortNo, 4).apply {
                                if (code == 200) binding.included.refreshLayout.refresh()
                            }
                        }
                    }
                    R.id.iv_avatar -> {
                        jumpToUserInfoActivity(model.userId)
                    }
                }
            }
        binding.included.refreshLayout.apply {
            // Initial load runs with currentPage still 1, before the refresh and load-more
            // handlers are registered.
            getData(this)
            onRefresh {
                currentPage = 1
                getData(this)
            }
            onLoadMore {
                currentPage++
                getData(this)
            }
        }
    }

    private fun getData(refreshLayout: PageRefreshLayout) {
        refreshLayout.scopeNetLife {
            applyClassList(currentPage, classId = classId).apply {
                if (code == 200){
                    refreshLayout.addData(data)
                } else if (currentPage > 1) {
                    currentPage--
                }
            }
        }.finally {
            // A non-null value means the request threw. Example: load-more moved the page from 2
            // to 3, the call failed, so it goes back to 2.
            if (it != null && currentPage > 1) currentPage--
            refreshLayout.finishRefresh()
            // Both finish calls run because this one method serves both refresh and load-more.
            refreshLayout.finishLoadMore()
        }
    }


}
