package xyl.yoa.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/** Binds a new phone, checked by the SMS code sent to it, to the signed-in account. */
suspend fun CoroutineScope.upUserTel(phonenumber: String, code: String) =
    Post(Api.UP_USER_TEL, UpUserTelTypeToken()) { json("phonenumber" to phonenumber, "code" to code) }.await()

/** Binds a phone to a third-party account; data is the signed-in user with its token. */
suspend fun CoroutineScope.oauthUserBind(phonenumber: String, code: String, uid: String, loginType: String) =
    Post(Api.OAUTH_USER_BIND, OauthUserBindType()) {
        json("phonenumber" to phonenumber, "code" to code, "uid" to uid, "loginType" to loginType)
    }.await()
