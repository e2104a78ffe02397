/*
 * Wraps the login and account endpoints. Users sign in with an SMS code or a WeChat openid, and
 * both logins answer the token in data. sendSms and sendImgCode ask for codes, and checkCode
 * verifies one. forgetMake sets a new password, and logOut and cancelUser end the session or the
 * account. checkAuthorizations and sendImgCode return data itself, not the envelope, while the
 * rest return the whole answer.
 */
package xyl.yoa.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/** Signs in with the SMS code; data is the token. */
suspend fun CoroutineScope.appCodeLogin(phonenumber: String, code: String, inviteCode: String, wxCode: String) =
    Post(Api.APP_CODE_LOGIN, AppCodeLoginType()) {
        // inviteCode and wxCode are required strings and always go out in the body.
        json("phonenumber" to phonenumber, "code" to code, "inviteCode" to inviteCode, "wxCode" to wxCode)
    }.await()

/** Signs in with the WeChat openid; data is the token. */
suspend fun CoroutineScope.wxCodeLogin(openid: String) =
    Post(Api.WX_CODE_LOGIN, WxCodeLoginTypeToken()) { json("openid" to openid) }.await()

/** Answers the third-party login record, not the envelope. */
suspend fun CoroutineScope.checkAuthorizations(uid: String, loginType: String) =
    Post(Api.CHECK_AUTHORIZATIONS, CheckAuthorizationsType()) { json("uid" to uid, "loginType" to loginType) }.await().data

/**
 * Only the phone number is sent.
 */
suspend fun CoroutineScope.sendSms(phonenumber: String) =
    Post(Api.SEND_SMS, SendSmsType()) { json("phonenumber" to phonenumber) }.await()

/** Answers the picture code, not the envelope. */
suspend fun CoroutineScope.sendImgCode() = Post(Api.SEND_IMG_CODE, SendImgCodeType(), SendImgCodeRequest).await().data

/**
 * Sends the phone number with the code for the server to compare.
 */
suspend fun CoroutineScope.checkCode(phonenumber: String, code: String) =
    Post(Api.CHECK_CODE, CheckCodeType()) { json("phonenumber" to phonenumber, "code" to code) }.await()

/**
 * Sends all six values as given; password and confirmPassword are not compared here.
 */
suspend fun CoroutineScope.forgetMake(
    phonenumber: String,
    captcha: String,
    uuid: String,
    smsCode: String,
    password: String,
    confirmPassword: String
) = Post(Api.FORGET_MAKE, ForgetMakeType()) {
    json(
        "phonenumber" to phonenumber, "captcha" to captcha, "uuid" to uuid, "smsCode" to smsCode,
        "password" to password, "confirmPassword" to confirmPassword
    )
}.await()

/**
 * Passes LogOutBodyRequest as a third argument and no request block.
 */
suspend fun CoroutineScope.logOut() = Post(Api.LOG_OUT, LogOutType(), LogOutBodyRequest).await()

/**
 * Passes CancelUserBlock as a third argument and takes no input.
 */
suspend fun CoroutineScope.cancelUser() = Post(Api.CANCEL_USER, CancelUserType(), CancelUserBlock).await()
