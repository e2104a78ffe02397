package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean

suspend fun CoroutineScope.clearMsg() = Post(Api.CLEAR_MSG, ClearMsgType(), ClearMsgBlock).await()

suspend fun CoroutineScope.delConver(toUserId: String) = Post(Api.DEL_CONVER, DelConverType()) { json("toUserId" to toUserId) }.await()

/** Opens a system message, marking it read. */
suspend fun CoroutineScope.getMsgInfo(sysId: String) = Get<BaseBean<Any>>(Api.GET_MSG_INFO) { param("sysId", sysId) }.await()

suspend fun CoroutineScope.getMsgList(msgState: String) =
    Get<BaseBean<List<ChatListData>>>(Api.GET_MSG_LIST) { param("msgState", msgState) }.await()

suspend fun CoroutineScope.getTypeMsgList() = Get<BaseBean<List<ChatListData>>>(Api.GET_TYPE_MSG_LIST).await()

/** Records a chat message sent over XMPP and pushes it; body is the message as JSON. */
suspend fun CoroutineScope.sendJg(isClass: Boolean, id: String, message: String, body: String) =
    Post(Api.SEND_JG, SendJgType()) { json("isClass" to isClass, "id" to id, "message" to message, "body" to body) }.await()
