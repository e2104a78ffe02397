// Backend stand-in: the sign-in paths (userLogin/...).
package backend

import kotlin.math.ceil
import xyl.yoa.app.api.Api

private const val MINUTE = 60_000L
private const val CODE_LIFETIME = 5 * MINUTE
private val PHONE = Regex("^1[3-9]\\d{9}$")

internal fun Backend.loginRoutes() {
    // As the login screen counts: a fourth code within 8 minutes of the first of three locks the phone for 15 minutes.
    route(Api.SEND_SMS) {
        val phone = param("phonenumber")
        if (!phone.matches(PHONE)) refuse("请输入正确手机号")
        val now = System.currentTimeMillis()
        val blockedUntil = records.smsBlockedUntil[phone] ?: 0
        if (blockedUntil > now) refuse("请" + ceil((blockedUntil - now) / MINUTE.toDouble()).toLong() + "分钟后再发送")
        val sends = records.smsSends.getOrPut(phone) { mutableListOf() }
        val burst = sends.size == 3 && now - sends[0] < 8 * MINUTE
        if (sends.size == 3) sends.removeAt(0)
        sends += now
        if (burst) {
            records.smsBlockedUntil[phone] = now + 15 * MINUTE
            refuse("请15分钟后再发送")
        }
        records.newSmsCode(phone)
        Answer(null, "验证码已发送")
    }
    // Creates the account on first login and binds the WeChat openid sent as wxCode; data is a new session token.
    route(Api.APP_CODE_LOGIN) {
        val phone = param("phonenumber")
        checkSmsCode(phone, param("code"))
        val inviteCode = param("inviteCode")
        var user = records.userByPhone(phone)
        val inviter = if (user != null || inviteCode.isEmpty()) null
        else records.users.values.find { it["inviteCode"] == inviteCode } ?: refuse("邀请码不存在")
        records.smsCodes.remove(phone)
        if (user == null) user = records.newUser(phone, ip)
        inviter?.let { it["inviteNum"] = it.int("inviteNum") + 1 }
        if (param("wxCode").isNotEmpty()) records.wxOpenIds[param("wxCode")] = user.int("userId")
        signedIn(user, ip)
    }
    // An openid bound to no account answers 101: the app asks for a phone to bind it to.
    route(Api.WX_CODE_LOGIN) {
        val userId = records.wxOpenIds[param("openid")] ?: throw Refusal(101, "请绑定手机号")
        signedIn(records.users.getValue(userId), ip)
    }
    // data stays null until the third-party account is bound to a phone (userLogin/oauthUserBind).
    route(Api.CHECK_AUTHORIZATIONS) {
        records.oauthBindings[param("loginType") + ":" + param("uid")]?.let { userId ->
            val user = records.users.getValue(userId)
            linkedMapOf("token" to signedIn(user, ip), "user" to user, "unionid" to param("uid"))
        }
    }
    route(Api.LOG_OUT) {
        user
        records.tokens.remove(token)
        null
    }
}

/** Accepts the SMS code last sent to [phone] while it is fresh; refuses otherwise. */
internal fun Backend.checkSmsCode(phone: String, code: String) {
    val sms = records.smsCodes[phone] ?: refuse("请先获取验证码")
    if (sms.code != code) refuse("验证码错误")
    if (System.currentTimeMillis() - sms.sentAt > CODE_LIFETIME) refuse("验证码已过期，请重新获取")
}

/** Notes the login on the account; answers a new session token. */
internal fun Backend.signedIn(user: Row, ip: String): String {
    user["loginDate"] = now()
    user["loginIp"] = ip
    return records.newToken(user.int("userId"))
}
