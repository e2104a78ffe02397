/*
 * Shows a class's paged message board and lets the user post, delete, like or dislike messages and
 * open a poster's profile. initView wires the list's click handlers and the refresh layout's
 * refresh and load-more callbacks, which all load through the getData extension, while onClick
 * handles posting. Each successful change reloads the whole list from page one instead of editing
 * rows in place. currentPage is the shared paging cursor: it goes up before a load-more request
 * and goes back down when that request fails.
 */
package xyl.yoa.app.ui.activity.classes

import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentString
import com.lalifa.extension.onClick
import com.lalifa.extension.removeAt
import com.lalifa.extension.text
import com.lalifa.extension.toast
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassMessageData
import xyl.yoa.app.api.addClassProclamations
import xyl.yoa.app.api.editDenyNum
import xyl.yoa.app.api.editEndorseNum
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.api.getlamationsList
import xyl.yoa.app.api.removeProclamationIds
import xyl.yoa.app.databinding.ActivityClassBoardListBinding
import xyl.yoa.app.ext.showBoardTimeDialog
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showUserInfoDialog
import xyl.yoa.app.ui.adapter.classBoardList
import xyl.yoa.app.utils.AndroidBug5497Workaround

class ClassBoardListActivity:BaseActivity<ActivityClassBoardListBinding>() {
    /**
     * Read from the CLASS_ID intent extra at the start of initView. Every board request uses it,
     * so it must be set before getData first runs.
     */
    var classId = ""
    private var currentPage = 1
    override fun getViewBinding()= ActivityClassBoardListBinding.inflate(layoutInflater)
    override fun initView() {
        AndroidBug5497Workaround.assistActivity(this)
        classId = getIntentString("CLASS_ID")
        // The lambda given to classBoardList only removes the row at the reported position from
        // the adapter, without sending any request.
        binding.included.recyclerView.classBoardList {position->
            binding.included.recyclerView.bindingAdapter.removeAt(position)
        }.onFastClick(R.id.iv_avatar,R.id.iv_delete,R.id.tv_like,R.id.tv_unlike){viewId ->
            val model = getModel<ClassMessageData>()
            when(viewId){
                //点击头像
                R.id.iv_avatar->{
                    // No profile lookup is made for a null userId or for the user id "375".
                    if(model.userId != null && model.userId !="375"){
                        scopeNetLife {
                            var data = getfriendInfo(model.userId).data
                            if (data != null) {
                                showUserInfoDialog(0, data, "") {}
                            }
                        }
                    }
                }
                //删除
                R.id.iv_delete->{
                    showClearConfirmDialog("确定删除该留言？"){
                        scopeDialog {
                            var bean = removeProclamationIds(model.proclamationId)
                            if (bean.code == 200) {
                                binding.included.refreshLayout.refresh()
                            }
                        }
                    }
                }
                //赞
                R.id.tv_like->{
                    // Both like and dislike are refused once status is "Y", so the client allows
                    // one reaction per message.
                    if(model.status == "Y"){
                        toast("你已经点过了")
                        return@onFastClick
                    }
                    scopeNetLife {
                        var bean = editEndorseNum(model.proclamationId)
                        if (bean.code == 200) {
                            binding.included.refreshLayout.refresh()
                        }
                    }
                }
                //踩
                R.id.tv_unlike->{
                    if(model.status == "Y"){
                        toast("你已经点过了")
                        return@onFastClick
                    }
                    scopeNetLife {
                        var bean = editDenyNum(model.proclamationId)
                        if (bean.code == 200) {
                            binding.included.refreshLayout.refresh()
                        }
                    }
                }
            }
        }
        // Initial load of page 1, since currentPage starts at 1.
        binding.included.refreshLayout.getData()
        binding.included.refreshLayout.onRefresh {
            currentPage = 1
            getData()
        }
        binding.included.refreshLayout.onLoadMore {
            // The counter goes up before the request, and getData steps it back if that page
            // fails.
            currentPage ++
            getData()
        }
    }

    /**
     * Loads the page for currentPage, adds its items to this layout, and always ends both the
     * refresh and load-more indicators. On a non-200 code the counter steps back when it is above
     * 1. For example, a failed load of page 3 leaves currentPage at 2, so the next load-more asks
     * for page 3 again.
     */
    fun PageRefreshLayout.getData(){
        scopeNetLife  {
            var bean = getlamationsList(currentPage, classId = classId)
            if (bean.code == 200) {
                this@getData.addData(bean.data)
            } else if (currentPage > 1) {
                currentPage--
            }
        }.finally {
            // it is non-null only when the scope threw, so a thrown error on page 2 or later also
            // rolls the counter back.
            if (it != null && currentPage > 1) currentPage--
            binding.included.refreshLayout.finishRefresh()
            binding.included.refreshLayout.finishLoadMore()
        }
    }

    override fun onClick() {
        binding.tvSend.onClick {
            var content = binding.etBarrage.text()
            if(content.isEmpty()){
                toast("请输入留言内容")
                return@onClick
            }
            //隐藏键盘
            KeyboardUtils.hideSoftInput(this@ClassBoardListActivity)
            // The dialog supplies the chosen option, whose id, number and type are sent with the
            // content. The input is cleared only after the server returns 200.
            showBoardTimeDialog(classId){
                scopeDialog {
                    val bean = addClassProclamations(content,classId,it.id,it.number.toString(),it.type)
                    if (bean.code == 200) {
                        binding.included.refreshLayout.refresh()
                        binding.etBarrage.setText("")
                    }
                }
            }
        }
    }
}
