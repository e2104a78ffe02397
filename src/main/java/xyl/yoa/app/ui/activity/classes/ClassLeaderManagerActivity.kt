/*
 * Shows a class's members so class leaders can be managed, in one of two modes read from the
 * intent: in mode 0 each row's button grants or revokes admin status, and in mode 1 tapping a row
 * hands leadership to that member. getData fetches the members into both the classSeats cache and
 * the list. Each confirmed action sends its request in a network scope and then refreshes, which
 * fetches the list again. The search box filters the cached classSeats locally and does not query
 * the server.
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
import xyl.yoa.app.api.overClassAdmin
import xyl.yoa.app.api.updateClassAdmin
import xyl.yoa.app.databinding.ActivityClassLeaderManagerBinding
import xyl.yoa.app.ext.showConfirmDialog
import xyl.yoa.app.ui.adapter.classLeaderManagerList

class ClassLeaderManagerActivity : BaseActivity<ActivityClassLeaderManagerBinding>() {
    override fun getViewBinding() = ActivityClassLeaderManagerBinding.inflate(layoutInflater)

    private var classId = ""
    private var type :Int = 0  // 0班干部管理  1设置新的班长
    /**
     * Unfiltered copy of the last fetched members, which the search filter reads; getData refills
     * it on each load.
     */
    private val classSeats = arrayListOf<ClassSeats>()


    override fun initView() {
        classId = getIntentString("CLASS_ID")
        type = getIntentInt("type", 0)
        binding.apply {

            included.apply {
                // One handler serves both the row and its button. The clicked view id picks the
                // action, and the mode check inside means a click in the other mode does nothing.
                recyclerView.classLeaderManagerList(type).onFastClick(R.id.parent,R.id.tv_remove_set_manager) { viewId ->
                    if (viewId == R.id.parent) {
                        if (type == 1) {
                            val model = getModel<ClassSeats>()
                            showConfirmDialog(
                                "取消","确定",
                                "确定选择“${model.nickName}”为新的班长/管理员 \n 你将自动放弃班长/管理员身份"
                            ) {
                                this@ClassLeaderManagerActivity.scopeNetLife {
                                    overClassAdmin(classId,model.classSeatId)
                                    // Refreshing triggers the onRefresh handler, which calls
                                    // getData, so the list shows the new roles.
                                    refreshLayout.refresh()
                                }
                            }
                        }
                    } else if (viewId == R.id.tv_remove_set_manager) {
                        if (type == 0) {
                            val model = getModel<ClassSeats>()
                            // A row with status 1 is a current admin and sends updateClassAdmin
                            // with 2 to revoke it. Any status other than 0 or 1 sends 1 to grant
                            // it.
                            if (model.status == 0) {
                                // status 0 offers no action
                            } else if (model.status == 1) {
                                showConfirmDialog(
                                    "取消","确定",
                                    "确定移除“${model.nickName}“的管理员身份？"
                                ) {
                                    this@ClassLeaderManagerActivity.scopeNetLife {
                                        updateClassAdmin(classId,model.classSeatId,2)
                                        refreshLayout.refresh()
                                    }
                                }
                            } else {
                                showConfirmDialog(
                                    "取消","确定",
                                    "确定选择“${model.nickName}”为管理员身份？"
                                ) {
                                    this@ClassLeaderManagerActivity.scopeNetLife {
                                        updateClassAdmin(classId,model.classSeatId,1)
                                        refreshLayout.refresh()
                                    }
                                }
                            }
                        }
                    }
                }
                // This first load calls getData directly; the onRefresh handler below serves every
                // later pull or programmatic refresh.
                getData(refreshLayout)
                included.apply {
                    refreshLayout.onRefresh {
                        getData(this)
                    }
                    // getData takes no page argument and fetches the whole list, so load-more
                    // stays off.
                    refreshLayout.setEnableLoadMore(false)
                }
            }
            etSearch.afterTextChanged {
                val searchKey = it.toString()
                included.recyclerView.run {
                    val filterList =
                        classSeats.filter { if (searchKey.isBlank()) true else it.nickName.contains(searchKey, true)
                        }
                    models = filterList
                }
            }
        }
    }

    private fun getData(refreshLayout: PageRefreshLayout) {
        // The cache is emptied before the request so reloaded members are not appended to the
        // previous ones.
        classSeats.clear()
        refreshLayout.scopeNetLife {
            val memberInfo = getClassUserList(classId)
            // With any code other than 200, neither the cache nor the list receives data.
            if (memberInfo.code == 200) {
                memberInfo.data?.let { classSeats.addAll(it) }
                refreshLayout.addData(memberInfo.data)
            }
        }.finally {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }
}
