/*
 * Sends a gift to another user. It first checks the block status, then asks the server to send the
 * gift. Only when the result code is 200 does it build a type "6" chat message carrying the gift
 * name, count and image. That message is sent over XMPP to the recipient and saved in the local
 * chat database, so a failed server call leaves no chat record.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.util.Log
import com.google.gson.Gson
import com.lalifa.extension.toast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.MApplication
import xyl.yoa.app.api.UserInfoData
import xyl.yoa.app.api.api.GiftData
import xyl.yoa.app.api.getUserBlackInfo
import xyl.yoa.app.api.sendGifts
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.xmpp.ChatDatabaseManager3
import xyl.yoa.app.xmpp.XmppConnectionUtils
import xyl.yoa.app.xmpp.bean.ChatMessageBean
import xyl.yoa.app.Hosts

internal suspend fun CoroutineScope.sendGift(activity: Activity, user: UserInfoData, gift: GiftData) {
    // 发送礼物
    val userBlackInfo = getUserBlackInfo(user.sysUser.userId.toString())
    // A blackNo of "01" stops here with a toast, before the server is asked to send the gift.
    if (userBlackInfo.data?.blackNo == "01") {
        activity.toast("您已被该用户拉黑")
        return
    }
    val result = sendGifts(user.sysUser.userId.toString(), gift.giftId, gift.giftNumber)
    // Any code other than 200 ends silently, with no toast, no XMPP message and no local record.
    if (result.code == 200) {
        activity.toast("赠送成功")

        val chatMessageBean = ChatMessageBean()
        chatMessageBean.createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        chatMessageBean.messageId = UUID.randomUUID().toString()
        chatMessageBean.messageType = "6"
        chatMessageBean.fromUser = UserManager.get()?.userId.toString()
        chatMessageBean.fromUserName = UserManager.get()?.nickName
        chatMessageBean.fromUserAvatar = UserManager.get()?.avatar
        chatMessageBean.toUser = user.sysUser.userId.toString()
        chatMessageBean.toUserName = user.sysUser.nickName
        chatMessageBean.toUserAvatar = user.sysUser.avatar
        chatMessageBean.message = "[礼物]"
        chatMessageBean.giftType = gift.giftName
        chatMessageBean.giftCount = gift.giftNumber.toString()
        chatMessageBean.imageUrl = gift.giftImg
        Log.e("OKPRFL_", "发送消息--------" + Gson().toJson(chatMessageBean))
        // The recipient address is the user id, then "@", then Hosts.xmppDomain. The same bean is
        // then inserted into the local chat database.
        XmppConnectionUtils.getInstance().sendMessageForConnection(user.sysUser.userId.toString() + "@" + Hosts.xmppDomain, Gson().toJson(chatMessageBean))
        ChatDatabaseManager3.getInstance(MApplication.get()).insertMessage(chatMessageBean)
    }
}
