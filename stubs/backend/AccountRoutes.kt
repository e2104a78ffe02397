// Backend stand-in: the account paths (binding and changing phones, cancelling, real name, profile, uploads, settings, help).
package backend

import java.util.UUID
import xyl.yoa.app.api.Api

private val ID_CARD = Regex("^\\d{17}[\\dX]$")

internal fun Backend.accountRoutes() {
    route(Api.CHECK_CODE) {
        checkSmsCode(param("phonenumber"), param("code"))
        records.smsCodes.remove(param("phonenumber"))
        Answer(null, "验证成功")
    }
    // Binds the third-party account to the phone's account (made on first use); data is that user with a new token.
    route(Api.OAUTH_USER_BIND) {
        val phone = param("phonenumber")
        checkSmsCode(phone, param("code"))
        records.smsCodes.remove(phone)
        val user = records.userByPhone(phone) ?: records.newUser(phone, ip)
        records.oauthBindings[param("loginType") + ":" + param("uid")] = user.int("userId")
        LinkedHashMap(user).apply { put("token", signedIn(user, ip)) }
    }
    // The new phone is checked by the code sent to it and must belong to no other account.
    route(Api.UP_USER_TEL) {
        val user = user
        val phone = param("phonenumber")
        checkSmsCode(phone, param("code"))
        if (records.userByPhone(phone) != null) refuse("该手机号已绑定账号")
        records.smsCodes.remove(phone)
        if (user["userName"] == user["phonenumber"]) user["userName"] = phone
        user["phonenumber"] = phone
        Answer(null, "换绑成功")
    }
    // The account is marked deleted (its id is never given again) and loses its sessions and sign-in bindings.
    route(Api.CANCEL_USER) {
        val id = userId
        user["delFlag"] = "2"
        records.tokens.values.removeAll { it == id }
        records.wxOpenIds.values.removeAll { it == id }
        records.oauthBindings.values.removeAll { it == id }
        Answer(null, "注销成功")
    }
    // An 18-digit resident ID whose check digit fits (GB 11643) is accepted at once.
    route(Api.ADD_USER_AUTH) {
        val id = userId
        val name = param("userName").trim()
        val idCard = param("idCard").trim().uppercase()
        if (records.auths[id]?.get("authStatus") == 2) refuse("您已完成实名认证")
        if (name.isEmpty()) refuse("请输入姓名")
        if (!idCard.matches(ID_CARD) || idCard.last() != idCheckDigit(idCard)) refuse("请输入正确的身份证号")
        records.auths[id] = linkedMapOf(
            "uaId" to id.toString(), "userId" to id.toString(), "userName" to name, "idCard" to idCard,
            "frontImg" to param("frontImg"), "reverseImg" to param("reverseImg"), "authStatus" to 2, "createTime" to now()
        )
        // the birthday stands in digits 7-14 of the number (yyyyMMdd)
        user["birthTime"] = idCard.substring(6, 14).replace(Regex("(\\d{4})(\\d{2})(\\d{2})"), "$1-$2-$3")
        Answer(null, "实名认证成功")
    }
    route(Api.GET_SET_INFO) { records.setInfo }
    // The invite code of the user asked for, with the registration link its QR code carries.
    route(Api.SYSTEM_USER_GET_INVITE_NUMBER) {
        user
        val owner = param("userId").toIntOrNull()?.let { records.users[it] } ?: refuse("用户不存在")
        val code = owner["inviteCode"]
        linkedMapOf("inviteNumber" to code, "qrCodeUrl" to url + "invite?inviteCode=" + code)
    }
    route(Api.EDIT_USER_INFO) {
        val user = user
        param("imagePath").takeIf { it.isNotEmpty() }?.let { user["avatar"] = it }
        param("name").takeIf { it.isNotEmpty() }?.let { user["nickName"] = it }
        null
    }
    // Serves the uploaded file under files/; data is its address.
    route(Api.ADD_BAG_IMG) {
        user
        val file = upload("file")
        val name = UUID.randomUUID().toString() + "." + file.type.substringAfter('/').substringBefore(';')
        records.files[name] = file
        url + "files/" + name
    }
    route(Api.KEFU_PHONE) { linkedMapOf("phone" to records.service["phone"]) }
    // The service desk chats from an account of its own, made on first use.
    route(Api.GET_KE_FU_INFO) {
        val phone = records.service["phone"] as String
        val agent = records.userByPhone(phone) ?: records.newUser(phone, ip).apply { put("nickName", records.service["userName"]) }
        linkedMapOf(
            "onlineId" to 1, "phone" to phone, "userId" to agent["userId"].toString(), "userName" to agent["nickName"],
            "userImg" to agent["avatar"], "setTime" to now()
        )
    }
    route(Api.GET_SYS_HELPS_LIST) { records.helps }
    route(Api.GET_ACCUSES_LIST) { records.accuseTypes }
    route(Api.ADD_ACCUSE_ISSUES) {
        if (param("parti").isBlank()) refuse("请输入反馈内容")
        records.feedbacks += linkedMapOf(
            "userId" to userId, "accuseName" to param("accuseName"), "parti" to param("parti"),
            "evidenceImgs" to param("evidenceImgs"), "telephone" to param("telephone"), "name" to param("name"), "setTime" to now()
        )
        Answer(null, "提交成功")
    }
    route(Api.GET_USER_BLACKLIST) {
        val me = userId.toString()
        records.blacklist.filter { it["userId"] == me }
    }
    route(Api.REMOVE_BLACKL) {
        val me = userId.toString()
        if (!records.blacklist.removeIf { it["blackId"] == param("blackId") && it["userId"] == me }) refuse("该用户不在黑名单中")
        Answer(null, "已取消拉黑")
    }
    // The friends with each permission asked for as "1".
    route(Api.GET_USER_POWERS_LIST) {
        val me = userId.toString()
        val asked = listOf("powerUserType", "powerPhotoNoType", "powerPhotoType").filter { param(it) == "1" }
        records.friendPowers.filter { row -> row["userId"] == me && asked.all { row[it] == 1 } }
    }
}

/** The check digit of an 18-digit resident ID: weights 2^(17-i) mod 11 over the first 17 digits. */
private fun idCheckDigit(idCard: String): Char {
    val sum = (0 until 17).sumOf { (idCard[it] - '0') * ((1 shl (17 - it)) % 11) }
    return "10X98765432"[sum % 11]
}
