package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean

suspend fun CoroutineScope.addUserAuth(userName: String, idCard: String, frontImg: String, reverseImg: String) =
    Post(Api.ADD_USER_AUTH, AddUserAuthType()) {
        json("userName" to userName, "idCard" to idCard, "frontImg" to frontImg, "reverseImg" to reverseImg)
    }.await()

/** data is null while the user has never asked for real-name authentication. */
suspend fun CoroutineScope.getUserAuthInfo() = Get<BaseBean<UserAuthInfo>>(Api.GET_USER_AUTH_INFO).await()
