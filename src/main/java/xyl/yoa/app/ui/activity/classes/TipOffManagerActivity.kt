/*
 * Shows a paged list of reports for the class whose id comes in the intent, and lets the user kick
 * a reported user out of the class or delete a reported picture. Each action asks for
 * confirmation, calls the server, then refreshes the list. The refresh and load-more handlers set
 * currentPage before calling getData, and getData rolls it back when a page fails.
 */
package xyl.yoa.app.ui.activity.classes

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.toast

import xyl.yoa.app.R
import xyl.yoa.app.api.TipOffManagerData
import xyl.yoa.app.api.getClassReportsList
import xyl.yoa.app.api.removePic
import xyl.yoa.app.api.removeSeatReport
import xyl.yoa.app.databinding.ActivityTipOffManagerBinding
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ui.adapter.classTipOffManager

class TipOffManagerActivity : BaseActivity<ActivityTipOffManagerBinding>() {

    var classId: String = ""
    /**
     * One-based page number. Refresh resets it to 1 and load-more advances it.
     */
    var currentPage: Int = 1

    override fun getViewBinding() = ActivityTipOffManagerBinding.inflate(layoutInflater)

    override fun initView() {
        classId = getIntentString("CLASS_ID")

        binding.recyclerView.classTipOffManager(this).onFastClick(R.id.tv_remove, R.id.tv_delete) {

            val model = getModel<TipOffManagerData>()

            when (it) {
                R.id.tv_remove -> {
                    showClearConfirmDialog("确定将该用户踢出班级？") {
                        scopeNetLife {
                            // The list reloads whatever the response code is.
                            val bean = removeSeatReport(model.reportId.toString())
                            toast(bean.msg)
                            binding.refreshLayout.refresh()
                        }
                    }
                }

                R.id.tv_delete -> {
                    // Reports already handled cannot be deleted
                    if (model.reportState == 1) {
                        return@onFastClick
                    }
                    showClearConfirmDialog("确定删除图片") {
                        scopeNetLife {
                            // The list reloads only when the code is 200.
                            val bean = removePic(model.memoryId.toString(), model.reportId.toString())
                            if (bean.code == 200) {
                                binding.refreshLayout.refresh()
                                toast("删除成功")
                            }
                        }
                    }
                }
            }
        }

        // Loads page 1 once on open, without going through onRefresh.
        getData(binding.refreshLayout)

        binding.refreshLayout.onRefresh {
            currentPage = 1
            getData(binding.refreshLayout)
        }

        binding.refreshLayout.onLoadMore {
            currentPage += 1
            getData(binding.refreshLayout)
        }

    }

    private fun getData(refreshLayout: PageRefreshLayout){
        refreshLayout.scopeNetLife {
            val bean = getClassReportsList(currentPage, classId = classId)
            if (bean.code == 200) {
                refreshLayout.addData(bean.data)
            } else if (currentPage > 1) {
                currentPage--
            }
        }.finally {
            // On a thrown error, it is non-null and the same rollback applies. Both indicators are
            // stopped in every case.
            if (it != null && currentPage > 1) currentPage--
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

}
