package xyl.yoa.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseFragment
import com.lalifa.extension.removeAt
import com.lalifa.utils.GsonUtil

import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import xyl.yoa.app.R
import xyl.yoa.app.api.ChatListData
import xyl.yoa.app.api.MessageContentData
import xyl.yoa.app.api.delConver
import xyl.yoa.app.api.getMsgInfo
import xyl.yoa.app.api.getTypeMsgList
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.databinding.FragmentContactMessageBinding
import xyl.yoa.app.ext.jumpToChatActivity
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showUserInfoDialog
import xyl.yoa.app.ui.activity.contact.FriendsApplyListActivity
import xyl.yoa.app.ui.activity.contact.NotificationMessageListActivity
import xyl.yoa.app.ui.activity.contact.SystemMessageGiftListActivity
import xyl.yoa.app.ui.activity.contact.SystemMessageListActivity
import xyl.yoa.app.ui.adapter.contactMessageList
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.xmpp.ChatDatabaseManager3
import xyl.yoa.app.xmpp.bean.ChatMessageBean
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.ForumMessageActivity

/**
 * 留言List
 */
class ContactMessageFragment :
    BaseFragment<FragmentContactMessageBinding>() {

    var onCLickListener: OnCLickListener? = null

    companion object {
        @JvmStatic
        fun newInstance(): ContactMessageFragment {
            val args = Bundle()
            val fragment = ContactMessageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentContactMessageBinding {
        return FragmentContactMessageBinding.inflate(inflater)
    }

    override fun onClick() {
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        val self = UserManager.get()?.userId.toString()
        binding.included.recyclerView
            .contactMessageList(self).apply {
                onFastClick(R.id.iv_avatar, R.id.parent) { id ->
                    var item: ChatListData = getModel(modelPosition)
                    if (id == R.id.iv_avatar) {
                        if (!item.chatId.isNullOrEmpty()) {
                            scopeNetLife {
                                var data = if ("10" == (JSONObject(item.msgContent).getString("messageType"))) {
                                    val jsonOb = JSONObject(item.msgContent)
                                    if(jsonOb.getString("fromUser") != UserManager.get()?.userId.toString()){
                                        getfriendInfo(jsonOb.getString("fromUser")).data
                                    }else{
                                        getfriendInfo(jsonOb.getString("toUser")).data
                                    }
                                } else {
                                    var messageData = GsonUtil.
                                        json2Obj(item.msgContent.replace("\\\"", "\""), MessageContentData::class.java)
                                    if (messageData.fromUser == UserManager.get()?.userId.toString()) {
                                        getfriendInfo(messageData.toUser).data
                                    } else {
                                        getfriendInfo(messageData.fromUser).data
                                    }
                                }
                                data?.let { user ->
                                    activity?.let { activity ->
                                        activity.showUserInfoDialog(
                                            type = 0,
                                            usera = user,
                                            jie = "",
                                            callback = {

                                            }
                                        )
                                    }
                                }
                            }
                        }
                    } else if (id == R.id.parent) {
                        if (item.msgState.isNullOrEmpty()) {
                            val jsonOb = JSONObject(item.msgContent)
                            if ("10" == (jsonOb.getString("messageType"))) {
                                if(jsonOb.getString("fromUser") == UserManager.get()?.userId.toString()){
                                    activity?.let {
                                        it.jumpToChatActivity(
                                            jsonOb.getString("toUser"),
                                            jsonOb.getString("toUserName"),
                                            item.avatar,
                                            item.chatId
                                        )
                                    }
                                }else{
                                    activity?.let {
                                        it.jumpToChatActivity(
                                            jsonOb.getString("fromUser"),
                                            jsonOb.getString("fromUserName"),
                                            item.avatar,
                                            item.chatId
                                        )
                                    }
                                }
                            } else {
                                var messageData = GsonUtil.
                                    json2Obj(item.msgContent.replace("\\\"", "\""), MessageContentData::class.java)
                                if (messageData.fromUser == UserManager.get()?.userId.toString()) {
                                    activity?.let {
                                        it.jumpToChatActivity(
                                            messageData.toUser,
                                            messageData.toUserName,
                                            item.avatar,
                                            item.chatId
                                        )
                                    }
                                } else {
                                    activity?.let {
                                        it.jumpToChatActivity(
                                            messageData.fromUser,
                                            messageData.fromUserName,
                                            item.avatar,
                                            item.chatId
                                        )
                                    }
                                }
                            }
                        } else {
                            when (item.msgState) {
                                "0" -> {
                                    activity?.let {
                                        val intent = Intent(it, SystemMessageListActivity::class.java).apply {
                                            putExtra("MESSAGE_TYPE", item.msgState.toString())
                                        }
                                        it.startActivity(intent)
                                    }
                                }
                                "1" -> {
                                    activity?.startActivity(Intent(
                                        activity,
                                        NotificationMessageListActivity::class.java
                                    ))
                                }
                                "3" -> {
                                    activity?.startActivity(Intent(
                                        activity,
                                        FriendsApplyListActivity::class.java
                                    ))
                                }
                                "4" -> {
                                    if (item.userId != self) {
                                        activity?.let {
                                            it.jumpToChatActivity(
                                                item.userId.toString(),
                                                item.userName,
                                                item.avatar,
                                                item.chatId
                                            )
                                        }
                                    } else {
                                        var messageData = GsonUtil.
                                            json2Obj(item.msgContent.replace("\\\"", "\""), MessageContentData::class.java)
                                        activity?.let {
                                            it.jumpToChatActivity(
                                                item.sendUserId.toString(),
                                                messageData.fromUserName,
                                                messageData.fromUserAvatar,
                                                item.chatId
                                            )
                                        }
                                    }
                                }
                                "5" -> {
                                    activity?.let {
                                        val intent = Intent(it, SystemMessageListActivity::class.java).apply {
                                            putExtra("MESSAGE_TYPE", item.msgState.toString())
                                        }
                                        it.startActivity(intent)
                                    }
                                }
                                "6" -> {
                                    activity?.let {
                                        val intent = Intent(
                                            it,
                                            SystemMessageListActivity::class.java
                                        ).apply {
                                            putExtra("MESSAGE_TYPE", item.msgState.toString())
                                        }
                                        it.startActivity(intent)
                                    }
                                }
                                // 系统消息
                                "8" -> {
                                    activity?.let{
                                        val intent = Intent(
                                            it,
                                            SystemMessageGiftListActivity::class.java
                                        ).apply {
                                            putExtra("MESSAGE_TYPE", item.msgState.toString())
                                        }
                                        it.startActivity(intent)
                                    }
                                }
                                "10" -> {
                                    activity?.startActivity(Intent(
                                        activity,
                                        ForumMessageActivity::class.java
                                    ))
                                }
                            }
                            scopeNetLife {
                                if (item.msgState.isNullOrEmpty() || "10" != (item.msgState)) {
                                    getMsgInfo(item.sysId.toString())
                                }
                            }
                        }

                    }
                }
                onLongClick(R.id.parent) {
                    var item: ChatListData = getModel(modelPosition)
                    if (!item.chatId.isNullOrEmpty()) {
                        scopeNetLife {
                            var messageData = GsonUtil.
                                json2Obj(item.msgContent.replace("\\\"", "\""), MessageContentData::class.java)
                            if (messageData.fromUser == UserManager.get()?.userId.toString()) {
                                activity?.let {
                                    it.showClearConfirmDialog("确定删除该条消息吗？"
                                    ) {
                                        scopeDialog {
                                            var str = delConver(messageData.toUser)
                                            if (str.code == 200) {
                                                ChatDatabaseManager3.getInstance(this@ContactMessageFragment.context).deleteConversation(
                                                    messageData.fromUser, messageData.toUser
                                                )
                                                val index = binding.included.recyclerView.bindingAdapter.models?.indexOf(item) ?: -1
                                                if (index >= 0) binding.included.recyclerView.bindingAdapter.removeAt(index)
                                            }
                                        }
                                    }
                                }
                            } else {
                                activity?.let {
                                    it.showClearConfirmDialog("确定删除该条消息吗？") {
                                        scopeDialog {
                                            var str = delConver(messageData.fromUser)
                                            if (str.code == 200) {
                                                ChatDatabaseManager3.getInstance(this@ContactMessageFragment.context).deleteConversation(
                                                    messageData.toUser, messageData.fromUser)
                                                val index = binding.included.recyclerView.bindingAdapter.models?.indexOf(item) ?: -1
                                                if (index >= 0) binding.included.recyclerView.bindingAdapter.removeAt(index)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        binding.included.refreshLayout.onRefresh {
            getData(this)
        }.setEnableLoadMore(false)
        receiveEvent<String>("CHAT_MESSAGE") {
            Log.e("OKPRFL_","---------1")
            binding.included.refreshLayout.refresh()
        }
        receiveEvent<String>("CHAT_MESSAGE_Refresh") {
            Log.e("OKPRFL_","---------2")
            binding.included.refreshLayout.refresh()
        }
    }

    @Subscriber(tag = "new_chat_message", mode = ThreadMode.MAIN)
    fun getNewMessage(messageBean: ChatMessageBean?) {
        //刷新
        binding.included.refreshLayout.refresh()
    }

    @Subscriber(tag = "update_ContactMessageFragment", mode = ThreadMode.MAIN)
    fun updateDate(s: String) {
        binding.included.refreshLayout.refresh()
    }

    //更新未读消息数量
    @Subscriber(tag = "luntanMsg", mode = ThreadMode.MAIN)
    fun updateDataLunTan(s: String) {
        binding.included.refreshLayout.refresh()
    }

    private fun getData(page: PageRefreshLayout) {
        page.scopeNetLife {
            val response = getTypeMsgList()
            if(response.code == 200){
                response.data?.let {
                    var count = 0
                    for(e in it){
                        count += e.msgNum
                    }
                    sendEvent(count, "CHAT_MESSAGE_NUMBER")
                }
                page.addData(response.data)
            }
        }.finally {
            page.finishRefresh()
            page.finishLoadMore()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("Song","----------onResume-------------")
        binding.included.refreshLayout.refresh()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    interface OnCLickListener {
        fun onCLick(view: View)
    }

}
