/*
 * Shows the friend requests sent to the current user in a pull-to-refresh list, lets the user
 * accept or refuse each one, and filters the rows by nickname. Accepting calls upUserShip; on code
 * 200 it builds a ChatMessageBean greeting, sends it as JSON over the XMPP connection to the
 * requester, stores it in the local chat database and then refreshes. Refusing calls upNotUserShip
 * and refreshes on code 200. getData fills the adapter and also keeps a full copy in modelsData,
 * which the search box filters.
 */
package xyl.yoa.app.ui.activity.contact

import android.content.Context
import android.util.Log
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.hjq.widget.view.afterTextChanged
import com.lalifa.base.BaseActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import xyl.yoa.app.MApplication
import xyl.yoa.app.R
import xyl.yoa.app.api.api.FriendsData
import xyl.yoa.app.api.applyUserList
import xyl.yoa.app.api.upNotUserShip
import xyl.yoa.app.api.upUserShip
import xyl.yoa.app.databinding.ActivityFriendsApplyListBinding
import xyl.yoa.app.ui.adapter.friendsApplyList
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.xmpp.ChatDatabaseManager3
import xyl.yoa.app.xmpp.XmppConnectionUtils
import xyl.yoa.app.xmpp.bean.ChatMessageBean
import xyl.yoa.app.Hosts

class FriendsApplyListActivity : BaseActivity<ActivityFriendsApplyListBinding>() {

    override fun getViewBinding(): ActivityFriendsApplyListBinding {
        return ActivityFriendsApplyListBinding.inflate(layoutInflater)
    }

    /**
     * Unfiltered copy of the last loaded list. The search filter always reads from here rather
     * than from the adapter, so a narrow search never loses rows that a wider one needs.
     */
    var modelsData: MutableList<FriendsData> = mutableListOf()

    override fun initView() {

        binding.included.apply {
            // getModel() returns the row's FriendsData, so the request and message below always
            // target the clicked applicant.
            recyclerView.friendsApplyList().onFastClick(R.id.tv_agree, R.id.tv_refuse) { viewId ->
                val model: FriendsData = getModel()
                when (viewId) {
                    R.id.tv_agree -> {
                        scopeDialog {
                            //点击“同意”后，发同意好友申请的api请求
                            val h = upUserShip(model.userId)
                            // Nothing is sent, saved or refreshed unless the server answers 200.
                            if (h.code == 200) {
                                //发送成功的提示信息
                                val chatBean = ChatMessageBean()
                                // Local time, formatted as year-month-day hour:minute:second.
                                chatBean.createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                                chatBean.messageId = UUID.randomUUID().toString()
                                chatBean.messageType = "0"
                                chatBean.fromUser = UserManager.get()?.userId.toString()
                                chatBean.fromUserName = UserManager.get()?.nickName
                                chatBean.fromUserAvatar = UserManager.get()?.avatar
                                chatBean.toUser = model.userId
                                chatBean.toUserName = model.nickName
                                chatBean.toUserAvatar = model.avatar
                                // One bean is both serialized for sending and inserted locally, so
                                // the sent and stored copies share the same messageId and
                                // createTime.
                                chatBean.message = "我们已经成为朋友了,快来聊天吧"

                                Log.e("OKPRFL_","发送消息--------${Gson().toJson(chatBean)}")

                                //发送“同意”消息
                                XmppConnectionUtils.getInstance().sendMessageForConnection(
                                    model.userId + "@" + Hosts.xmppDomain,
                                    Gson().toJson(chatBean)
                                )

                                //保存起来
                                ChatDatabaseManager3.getInstance(MApplication.get() as Context)
                                    .insertMessage(chatBean)

                                //刷新
                                refreshLayout.refresh()
                            }
                        }
                    }
                    R.id.tv_refuse -> {
                        scopeDialog {
                            //发拒绝的api请求
                            val h = upNotUserShip(model.userId)
                            if (h.code == 200) {
                                //刷新
                                refreshLayout.refresh()
                            }
                        }
                    }
                }
            }
            refreshLayout.apply {
                // Loads once when the view is built. onRefresh reloads on a pull and after each
                // accepted or refused request.
                getData(this)

                onRefresh {
                    getData(this)
                }

                // The whole list arrives in one request, so paging is turned off.
                setEnableLoadMore(false)
            }

            // Replaces the adapter's models with a filtered copy of modelsData on every edit. A
            // blank query restores all rows. Matching ignores case, so "an" keeps both "Dan" and
            // "ANNA".
            binding.etSearch.afterTextChanged {
                val string = it.toString()
                //按昵称过滤申请列表，搜索内容为空时显示全部
                recyclerView.models = modelsData.filter {
                    if (string.isBlank()) {
                        true
                    } else {
                        if (it is FriendsData) {
                            it.nickName.contains(string, ignoreCase = true)
                        } else {
                            true
                        }
                    }
                }
            }
        }
    }

    private fun getData(it: PageRefreshLayout) {
        // The request is tied to the layout's lifecycle. The finally block ends both the refresh
        // and load-more indicators whether the call succeeds or fails.
        it.scopeNetLife {
            val h = applyUserList()
            if (h.code == 200) {
                it.addData(h.data)
            }

            // Cleared even when the code is not 200. If data is null, the search source stays
            // empty until the next load.
            modelsData.clear()

            h.data?.let {
                modelsData.addAll(it)
            }
        }.finally { _ ->
            it.finishRefresh()
            it.finishLoadMore()
        }
    }

}
