package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean

suspend fun CoroutineScope.getMsgForbidden(userId: String, classId: String) =
    Get<BaseBean<MsgForbiddenData>>(Api.GET_MSG_FORBIDDEN) {
        param("userId", userId)
        param("classId", classId)
    }.await()

/** Mutes the member in the class chat, or lets them speak again. */
suspend fun CoroutineScope.setMsgForbidden(userId: String, classId: String) =
    Post(Api.SET_MSG_FORBIDDEN, SetMsgForbiddenType()) { json("userId" to userId, "classId" to classId) }.await()
