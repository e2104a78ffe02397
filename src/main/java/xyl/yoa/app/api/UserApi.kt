/*
 * Wraps the user endpoints: the profile of the user or a friend, profile edits, certification, the
 * openid binding, the push setting and the invite number. Reads use param() and writes use json().
 * Each call suspends until the answer arrives.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean

/**
 * Passes GetUserInfoRequest as a third argument and no request block.
 */
suspend fun CoroutineScope.getUserInfo() = Get(Api.GET_USER_INFO, GetUserInfoType(), GetUserInfoRequest).await()

/**
 * friendUserId is sent under the key userId.
 */
suspend fun CoroutineScope.getfriendInfo(friendUserId: String) =
    Get(Api.GETFRIEND_INFO, GetFriendInfoType()) { param("userId", friendUserId) }.await()

/**
 * Both values default to null, so a caller may pass only the one it changes.
 */
suspend fun CoroutineScope.editUserInfo(imagePath: String? = null, name: String? = null) =
    Post(Api.EDIT_USER_INFO, EditUserInfoType()) { json("imagePath" to imagePath, "name" to name) }.await()

suspend fun CoroutineScope.getCertifyId(metaInfo: String) =
    Post(Api.GET_CERTIFY_ID, CertifyIdType()) { json("metaInfo" to metaInfo) }.await()

/**
 * Sends no arguments of its own; SetCertifyStatusRequest is passed as a third argument.
 */
suspend fun CoroutineScope.setCertifyStatus() =
    Post(Api.SET_CERTIFY_STATUS, SetCertifyStatusType(), SetCertifyStatusRequest).await()

/**
 * The answer type is BaseBean<Any>, so its payload is not read into a specific class.
 */
suspend fun CoroutineScope.getOpenId(openid: String) =
    Post<BaseBean<Any>>(Api.GET_OPEN_ID) { json("openid" to openid) }.await()

suspend fun CoroutineScope.getOpenState() = Get<BaseBean<OpenIdState>>(Api.GET_OPEN_STATE).await()

/**
 * power is read back as a string, the same type that setPushPower sends.
 */
suspend fun CoroutineScope.getPushPower() = Get<BaseBean<String>>(Api.GET_PUSH_POWER).await()

suspend fun CoroutineScope.setPushPower(power: String) =
    Post(Api.SET_PUSH_POWER, SetPushPowerTypeToken()) { json("power" to power) }.await()

/**
 * invisible is a Boolean sent as a query parameter next to userId.
 */
suspend fun CoroutineScope.system_user_getInviteNumber(userId: String, invisible: Boolean) =
    Get(Api.SYSTEM_USER_GET_INVITE_NUMBER, SystemUserGetInviteNumberTypeToken()) {
        param("userId", userId)
        param("invisible", invisible)
    }.await()
