/*
 * Builds a chat settings screen for one contact. It reads the contact id, a relationship code and
 * a user record from the intent, shows the profile, and offers muting, message history, files,
 * clearing, reporting, blacklisting, and deleting or adding the contact. Muted contacts are kept
 * as a comma-joined id string under "USER_NO_NOTICE" in the "SP_GUID" preferences; initView loads
 * it into userIdList, and each switch change rewrites it. Network actions run inside scopeNetLife,
 * and a successful delete posts an EventBus event and also closes ChatXmppActivity.
 */
package xyl.yoa.app.ui.activity.contact

import android.content.Intent
import com.drake.channel.sendTag
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentSerializable
import com.lalifa.extension.getIntentString
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.load11
import com.lalifa.extension.onClick
import com.lalifa.extension.toast
import org.simple.eventbus.EventBus
import xyl.yoa.app.MApplication
import xyl.yoa.app.api.UserInfoData
import xyl.yoa.app.api.addUserBlack
import xyl.yoa.app.api.deleteFriend
import xyl.yoa.app.api.deleteRecordsList
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.databinding.ActivityChatSetBinding
import xyl.yoa.app.ext.chatClearMessageDialog
import xyl.yoa.app.ext.jumpToTipOffActivity
import xyl.yoa.app.ext.showAddBlackDialog
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showUserInfoDialog
import xyl.yoa.app.ui.activity.classes.AddFriendActivity
import xyl.yoa.app.xmpp.ChatXmppActivity

/**
 * 聊天设置
 */
class ChatSetActivity : BaseActivity<ActivityChatSetBinding>() {
    /**
     * Contact id used as the key for every request and passed on to each screen opened from here.
     */
    var userId: String = ""
    var identity: String = ""
    var getfriendInfo: UserInfoData? = null
    /**
     * In-memory copy of the muted id list, mirroring the stored string.
     */
    var userIdList: MutableList<String> = ArrayList()
    override fun getViewBinding(): ActivityChatSetBinding {
        return ActivityChatSetBinding.inflate(layoutInflater)
    }

    override fun initView() {
        //查看好友信息
        userId = getIntentString("USER_ID")
        identity = getIntentString("identity")
        getfriendInfo =getIntentSerializable("userBean") as UserInfoData?


        val sp = getSharedPreferences("SP_GUID", MODE_PRIVATE)
        val USER_NO_NOTICE = sp.getString("USER_NO_NOTICE", "")!!
        if (USER_NO_NOTICE.isNotEmpty()) {
            // For example, "12,34" becomes ["12","34"]; the empty check above is needed because
            // splitting "" would add a single blank id.
            val noList = USER_NO_NOTICE.toString().split(",")
            userIdList.addAll(noList)
        }

        // The switch is set before its listener is attached, so restoring the state here does not
        // trigger a write back to preferences.
        if (userIdList.contains(userId)){
            binding.swNotice.isChecked = true
        }

        binding.swNotice.setOnCheckedChangeListener { button, checked ->
            if (checked) {
                // This guard keeps ids unique, so a later remove() clears the contact completely.
                if (!userIdList.contains(userId)){
                    userIdList.add(userId)
                }
            } else {
                userIdList.remove(userId)
            }

            var notice = ""
            for (s in userIdList) {
                if (notice.isEmpty()) {
                    notice = s
                } else {
                    notice = "$notice,$s"
                }
            }
            val edit = sp.edit()
            // commit() writes synchronously on the main thread.
            edit.putString("USER_NO_NOTICE", notice).commit()
        }


        scopeNetLife {
            getfriendInfo!!.apply {
                binding.ivAvatar.load11(this.sysUser?.avatar)
                binding.tvUserName1.text = this.sysUser?.nickName
                binding.tvUserName.text = this.sysUser?.nickName
                binding.tvLevelImg.load(this.sysUser?.levelImg)
                binding.tvLevel.text = "LV." + this.sysUser?.levelNum
                // User id 187 is shown as "ID：1" with tvUserName1 hidden; every other user shows
                // the real id and hides tvUserName instead.
                if(this.sysUser?.userId==187){
                    binding.tvId.text = "ID：1"
                    binding.tvUserName1.gone()
                }else{
                    binding.tvId.text = "ID：" + this.sysUser?.userId
                    binding.tvUserName.gone()
                }
                // Only "02" counts as an existing friend; the label chosen here also decides which
                // branch the tvDelete click takes.
                if (identity != "02") {
                    binding.tvDelete.text = "添加好友"
                } else {
                    binding.tvDelete.text = "删除好友"
                }
            }
        }
    }

    override fun onClick() {
        binding.apply {
            //聊天记录
            tvChatHistory.onClick {

                val intent = Intent(this@ChatSetActivity, ChatMessageHistoryActivity::class.java)
                intent.putExtra("USER_ID", userId)
                startActivity(intent)
            }
            //聊天文件
            tvChatFile.onClick {
                val intent = Intent(this@ChatSetActivity, ChatPicHistoryActivity::class.java)
                intent.putExtra("USER_ID", userId)
                startActivity(intent)
            }
            //清空聊天
            tvChatClear.onClick {
                chatClearMessageDialog {
                    scopeNetLife {
                        deleteRecordsList(userId)
                        // Notifies Channel listeners subscribed to this tag so open chat views can
                        // drop their messages.
                        sendTag("CHAT_MESSAGE_CLEAR")
                        toast("已清空")
                    }
                }
            }
            ivAvatar.onClick {
                scopeNetLife {
                    // Loads fresh data by id instead of reusing the intent's user record; nothing
                    // happens if the response has no data.
                    val data = getfriendInfo(userId).data
                    if (data != null) {
                        showUserInfoDialog(-1, data, "") {
                            //"-1" 直接关闭，"-2" 发送通知后关闭
                            if (it == "-1") {
                                // "-1" only closes this screen, while "-2" first posts an EventBus
                                // event tagged "ChatSetActivity".
                                finish()
                            } else if (it == "-2") {
                                EventBus.getDefault().post("", "ChatSetActivity")
                                finish()
                            }
                        }
                    }
                }
            }
            tvTipOff.onClick {
                jumpToTipOffActivity(1, userId)
            }
            //加入黑名单
            tvAddBlack.onClick {
                showAddBlackDialog {
                    scopeNetLife {
                        val black = addUserBlack(userId)
                        // A non-200 response ends silently, with no message shown.
                        if (black.code == 200) toast("拉黑成功")
                    }
                }
            }
            //删除好友
            tvDelete.onClick {
                // Compares against the label set in initView, so a change to either string must be
                // made in both places.
                if (tvDelete.text == "删除好友") {
                    showClearConfirmDialog("确定删除该好友") {
                        scopeNetLife {
                            val deleteFriend = deleteFriend(userId)
                            if (deleteFriend.code == 200) {
                                EventBus.getDefault()
                                    .post("", "update_ContactMessageFragment")
                                // The chat with the deleted friend is closed as well, so the user
                                // does not return to it.
                                MApplication.get().finishActivity(ChatXmppActivity::class.java)
                                finish()
                            }
                        }
                    }
                } else {
                    //跳转添加好友
                    val intent = Intent(this@ChatSetActivity, AddFriendActivity::class.java)
                    intent.putExtra("USER_ID", userId)
                    startActivity(intent)
                }
            }
        }
    }

}
