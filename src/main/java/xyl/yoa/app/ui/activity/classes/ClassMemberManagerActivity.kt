/*
 * Shows the members of one class, with the class id and admin identity read from the intent, in a
 * pull-to-refresh list whose load-more is off. Confirmed removal calls the server and then reloads
 * the list. Typing in the search box filters the cached classSeats locally by nickname.
 */
package xyl.yoa.app.ui.activity.classes

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.net.utils.scopeNetLife
import com.hjq.widget.view.afterTextChanged
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentInt
import com.lalifa.extension.getIntentString
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.getClassUserList
import xyl.yoa.app.api.removeSeat
import xyl.yoa.app.databinding.ActivityClassMemberManagerBinding
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ui.adapter.classMemberList

// 班级成员管理
class ClassMemberManagerActivity: BaseActivity<ActivityClassMemberManagerBinding>() {

    private var classId = ""
    private var adminIdentity = 0
    /**
     * Holds the full member list from the last successful load, so clearing the search text brings
     * back every member.
     */
    var classSeats = arrayListOf<ClassSeats>()

    override fun getViewBinding() = ActivityClassMemberManagerBinding.inflate(layoutInflater)
    override fun initView() {
        classId = getIntentString("CLASS_ID")
        adminIdentity = getIntentInt("CLASS_ADMIN_IDENTITY")
        binding.included.recyclerView.classMemberList(adminIdentity).onFastClick(R.id.tv_remove) {
            val model = getModel<ClassSeats>()
            showClearConfirmDialog("确认将 ${model.nickName} 移除班级？") {
                scopeNetLife {
                    val result = removeSeat(model.classSeatId, model.classId, model.remarks)
                    if (result.code == 200) {
                        // Reloads from the server instead of dropping the row locally, which keeps
                        // classSeats in step.
                        binding.included.refreshLayout.refresh()
                    }
                }
            }
        }

        binding.included.refreshLayout.apply {
            // Loads once on open, and onRefresh repeats the load on each pull.
            getData(this)
            onRefresh {
                getData(this)
            }
            setEnableLoadMore(false)
        }

        binding.etSearch.afterTextChanged { content ->
            binding.included.recyclerView.models = (classSeats.filter {
                // Blank text keeps every seat; otherwise the match is a case-insensitive
                // substring, so "an" matches "Anna".
                if (content.isBlank()) {
                    true
                } else {
                    it.nickName.contains(content, ignoreCase = true)
                }
            })
        }
    }

    private fun getData(refreshLayout: PageRefreshLayout) {
        refreshLayout.scopeNetLife {
            val bean = getClassUserList(classId)
            if (bean.code == 200) {
                // Cleared only on code 200, so a failed reload keeps the previous list for
                // searching.
                classSeats.clear()
                bean.data?.let { classSeats.addAll(it) }
                refreshLayout.addData(bean.data)
            }
        }.finally {
            // Runs on both success and failure, so the refresh indicator always stops.
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }
}
