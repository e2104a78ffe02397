/*
 * Sends a greeting from the logged-in user to another user, after suspending on server checks. It
 * checks the block status, opens chat directly for identity type "02", and checks the remaining
 * greeting count; any failed check returns early. Otherwise it posts a CHAT_MESSAGE_SEND event and
 * calls sendNumberAdd. It then sends a type "0" message over XMPP and stores the same message in
 * the local chat database.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.util.Log
import com.drake.channel.sendEvent
import com.google.gson.Gson
import com.lalifa.extension.toast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.MApplication
import xyl.yoa.app.api.SendMessage
import xyl.yoa.app.api.UserInfoData
import xyl.yoa.app.api.getSendNumber
import xyl.yoa.app.api.getUserBlackInfo
import xyl.yoa.app.api.sendNumberAdd
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.xmpp.ChatDatabaseManager3
import xyl.yoa.app.xmpp.XmppConnectionUtils
import xyl.yoa.app.xmpp.bean.ChatMessageBean
import xyl.yoa.app.Hosts

internal suspend fun CoroutineScope.sendCallGreeting(activity: Activity, user: UserInfoData) {// 打招呼
    val userBlackInfo = getUserBlackInfo(user.sysUser.userId.toString())
    // A blackNo of "01" stops here with a toast, before the count is read or any message is built.
    if (userBlackInfo.data?.blackNo == "01") {
        activity.toast("您已被该用户拉黑")
        return
    }
    // Identity type "02" skips the greeting and its count entirely; the chat screen opens instead.
    if (user.identityType == "02") {
        activity.jumpToChatActivity(user.sysUser.userId.toString(), user.sysUser.nickName, user.sysUser.avatar)
        return
    }
    val sendNumber = getSendNumber(user.sysUser.userId).data
    val number = sendNumber?.number
    // A remaining count of 0 or less stops here; for example, a count of 0 shows a toast and sends
    // nothing.
    if (number!! <= 0) {
        activity.toast("打招呼次数已用完")
        return
    }
    val title = UserManager.get()!!.nickName + "向您打了个招呼~"
    sendEvent(SendMessage(title, user.sysUser.userId.toString(), UserManager.get()?.userId.toString()), "CHAT_MESSAGE_SEND")
    sendNumberAdd(user.sysUser.userId)
    val chatMessageBean = ChatMessageBean()
    chatMessageBean.createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    chatMessageBean.messageId = UUID.randomUUID().toString()
    chatMessageBean.messageType = "0"
    chatMessageBean.fromUser = UserManager.get()?.userId.toString()
    chatMessageBean.fromUserName = UserManager.get()?.nickName
    chatMessageBean.fromUserAvatar = UserManager.get()?.avatar
    chatMessageBean.toUser = user.sysUser.userId.toString()
    chatMessageBean.toUserName = user.sysUser.nickName
    chatMessageBean.toUserAvatar = user.sysUser.avatar
    chatMessageBean.message = UserManager.get()!!.nickName + "向您打了个招呼~"
    Log.e("OKPRFL_", "发送消息--------" + Gson().toJson(chatMessageBean))
    // The recipient address is the user id, then "@", then Hosts.xmppDomain; for example, id 42
    // gives "42@" followed by that domain. The body is the JSON of the bean that is inserted
    // locally next.
    XmppConnectionUtils.getInstance().sendMessageForConnection(user.sysUser.userId.toString() + "@" + Hosts.xmppDomain, Gson().toJson(chatMessageBean))
    ChatDatabaseManager3.getInstance(MApplication.get()).insertMessage(chatMessageBean)
    activity.toast("发送成功")
}
