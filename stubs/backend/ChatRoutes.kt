// Backend stand-in: chat (system/chat, system/admsg, system/forbidden, greetings, class roles): records, message centre, mutes.
package backend

import com.google.gson.JsonParser
import xyl.yoa.app.api.Api

private const val DAY = 24 * 60 * 60 * 1000L

/** Greetings one user may send another in a day. */
private const val GREETINGS_A_DAY = 3

internal fun Backend.chatRoutes() {
    // One row per conversation (msgState "") and one per kind of system message (greetings: per sender): its latest, msgNum the kind's unread.
    route(Api.GET_TYPE_MSG_LIST) {
        val rows = records.conversations[userId].orEmpty()
        val kinds = rows.filter { it["msgState"] != "" }.groupBy { kind(it) }.map { (_, messages) ->
            LinkedHashMap(messages.last()).apply { put("msgNum", messages.sumOf { (it["msgNum"] as Number?)?.toInt() ?: 0 }) }
        }
        (rows.filter { it["msgState"] == "" } + kinds).sortedByDescending { it["setTime"] as String }
    }
    route(Api.GET_MSG_LIST) {
        records.conversations[userId].orEmpty().filter { it["msgState"] == param("msgState") }.reversed()
    }
    // Opening a kind of system message reads every message of that kind.
    route(Api.GET_MSG_INFO) {
        val rows = records.conversations[userId].orEmpty()
        val opened = rows.find { it["sysId"].toString() == param("sysId") } ?: refuse("消息不存在")
        rows.filter { kind(it) == kind(opened) }.forEach {
            it["msgRead"] = "1"
            it["msgNum"] = 0
        }
        opened
    }
    route(Api.CLEAR_MSG) {
        records.conversations[userId].orEmpty().forEach {
            it["msgRead"] = "1"
            it["msgNum"] = 0
        }
        null
    }
    route(Api.DEL_CONVER) {
        records.conversations[userId]?.removeIf { it["msgState"] == "" && it["userId"] == param("toUserId") }
        null
    }
    // Records a message sent over XMPP: a class message (refused while muted) or one to a user, whose conversation counts it unread.
    route(Api.SEND_JG) {
        val body = param("body")
        val message = JsonParser.parseString(body).asJsonObject
        val id = param("id")
        val record: Row = linkedMapOf(
            "id" to records.chatRecords.size + 1, "messageId" to message["messageId"]?.asString, "classId" to "",
            "msgType" to message["messageType"]?.asString, "msgContent" to body, "createTime" to now(),
            "sendUserId" to userId.toString(), "nickName" to user["nickName"], "avatar" to user["avatar"],
            "receiveUserId" to "", "receiveNickName" to "", "receiveAvatar" to "", "sendUserReaded" to "1",
            "receiveUserReaded" to "0", "delFlag" to "0", "deletedBy" to mutableSetOf<Int>()
        )
        if (param("isClass") == "true") {
            if (records.mute(id, userId)["state"] == 1) refuse("您已被禁言")
            record["classId"] = id
        } else {
            val peer = records.users[id.toIntOrNull()] ?: refuse("用户不存在")
            record["receiveUserId"] = id
            record["receiveNickName"] = peer["nickName"]
            record["receiveAvatar"] = peer["avatar"]
            records.conversation(userId, peer, body).put("msgNum", 0)
            records.conversation(peer.int("userId"), user, body).let { it["msgNum"] = it.int("msgNum") + 1 }
        }
        records.chatRecords += record
        null
    }
    route(Api.READ_RECORDS) {
        records.chatRecords.filter { it["sendUserId"] == param("userId") && it["receiveUserId"] == param("myUserId") }
            .forEach { it["receiveUserReaded"] = "1" }
        null
    }
    route(Api.SET_READ_NEW) {
        records.conversations[userId]?.filter { it["msgState"] == "" && it["userId"] == param("userId") }?.forEach { it["msgNum"] = 0 }
        null
    }
    // The class's messages, latest first, each as the JSON it was sent with.
    route(Api.GET_CLASS_MESSAGE_RECORD) {
        records.chatRecords.filter { it["classId"] == param("classId") }.reversed().map { it["msgContent"] }
    }
    route(Api.DEL_RECORDS_BY_MESSAGE_ID) {
        val record = records.chatRecords.find { it["messageId"] == param("messageId") } ?: refuse("消息不存在")
        val classId = record["classId"] as String
        if (classId.isEmpty() || records.classStatus(userId, classId) == 2) refuse("没有权限")
        records.chatRecords.remove(record)
        null
    }
    // Text messages with the user containing keyWord, latest first, ten a page.
    route(Api.GET_CHAT_TEXT_LIST) {
        val page = param("pageNo").toIntOrNull() ?: 1
        records.chatWith(userId, param("userId")).filter {
            it["msgType"] == "0" && (it["msgContent"] as String).let { body ->
                JsonParser.parseString(body).asJsonObject["message"].asString.contains(param("keyWord"))
            }
        }.reversed().drop((page - 1) * 10).take(10)
    }
    // Pictures exchanged with the user by day, latest first; msgContent carries the picture as toMessage.
    route(Api.GET_LIKE_CHAT_PIC_RECORDS_LIST) {
        records.chatWith(userId, param("userId")).filter { it["msgType"] == "7" }.reversed().map { record ->
            val content = JsonParser.parseString(record["msgContent"] as String).asJsonObject
            content.addProperty("toMessage", content["imageUrl"].asString)
            LinkedHashMap(record).apply { put("msgContent", content.toString()) }
        }.groupBy { (it["createTime"] as String).take(10) }.map { (day, list) -> linkedMapOf("yearTime" to day, "list" to list) }
    }
    route(Api.DELETE_RECORDS_LIST) {
        records.chatWith(userId, param("userId")).forEach { (it["deletedBy"] as MutableSet<Int>) += userId }
        null
    }
    route(Api.GET_STATUS) { records.classStatus(param("userId").toIntOrNull() ?: 0, param("classId")) }
    route(Api.GET_MSG_FORBIDDEN) { records.mute(param("classId"), param("userId").toIntOrNull() ?: 0) }
    // An owner or admin mutes a member: 24 hours the first time, 48 the second, then for good.
    route(Api.SET_MSG_FORBIDDEN) {
        val classId = param("classId")
        val member = param("userId").toIntOrNull() ?: 0
        if (records.classStatus(userId, classId) == 2 || records.classStatus(member, classId) != 2) refuse("没有权限")
        val mute = records.mute(classId, member)
        if (mute["state"] == 1) refuse("该用户在禁言中,请勿重复操作")
        val times = mute.int("forbiddenNum")
        val until = if (times == 2) Long.MAX_VALUE else System.currentTimeMillis() + (times + 1) * DAY
        records.mutes["$classId/$member"] = linkedMapOf("forbiddenNum" to times + 1, "until" to until)
        Answer(null, "禁言成功")
    }
    // blackNo: "01" the other blocked the user, "03" the user blocked the other, "04" both, "00" neither.
    route(Api.GET_USER_BLACK_INFO) {
        val other = param("friendUserId")
        val mine = records.blocked(userId.toString(), other)
        val theirs = records.blocked(other, userId.toString())
        val blackNo = if (mine && theirs) "04" else if (mine) "03" else if (theirs) "01" else "00"
        linkedMapOf("blackNo" to blackNo, "userId" to userId.toString(), "friendUserId" to other)
    }
    route(Api.ADD_USER_BLACK) {
        val other = records.users[param("black").toIntOrNull()] ?: refuse("用户不存在")
        if (records.blocked(userId.toString(), param("black"))) refuse("已在黑名单中")
        records.blacklist += linkedMapOf(
            "blackId" to ((records.blacklist.maxOfOrNull { it["blackId"].toString().toInt() } ?: 0) + 1).toString(), "blackNo" to "03", "userId" to userId.toString(),
            "friendUserId" to param("black"), "friendUserName" to other["nickName"], "friendUserImg" to other["avatar"], "setTime" to now()
        )
        null
    }
    route(Api.GET_SEND_NUMBER) {
        val other = param("friendUserId")
        linkedMapOf("friend" to false, "number" to GREETINGS_A_DAY - records.greetingsToday(userId, other))
    }
    route(Api.SEND_NUMBER_ADD) {
        val other = param("friendUserId")
        if (records.greetingsToday(userId, other) >= GREETINGS_A_DAY) refuse("打招呼次数已用完")
        records.greetings += linkedMapOf("userId" to userId, "friendUserId" to other, "setTime" to now())
        null
    }
}

/** Greetings are told apart by sender, other system messages by msgState. */
private fun kind(message: Row) = if (message["msgState"] == "4") "4/" + message["sendUserId"] else message["msgState"]

/** The user's place in the class: 0 owner, 1 admin, 2 member (or not seated). */
private fun Records.classStatus(userId: Int, classId: String) =
    seats.find { it["sortNo"] == classId && it["userId"] == userId.toString() && it.int("seatSts") == 3 }
        ?.let { (it["status"] as Number?)?.toInt() } ?: 2

/** state 1 while the user is muted in the class, forbiddenNum the mutes so far (keys of MsgForbiddenData). */
private fun Records.mute(classId: String, userId: Int): Row {
    val mute = mutes["$classId/$userId"]
    val muted = mute != null && (mute["until"] as Long) > System.currentTimeMillis()
    return linkedMapOf("state" to if (muted) 1 else 0, "forbiddenNum" to (mute?.int("forbiddenNum") ?: 0))
}

/** The messages between the user and another that the user has not deleted, oldest first. */
private fun Records.chatWith(userId: Int, other: String) = chatRecords.filter {
    userId !in (it["deletedBy"] as Set<*>) &&
        (it["sendUserId"] == userId.toString() && it["receiveUserId"] == other || it["sendUserId"] == other && it["receiveUserId"] == userId.toString())
}

private fun Records.blocked(userId: String, other: String) = blacklist.any { it["userId"] == userId && it["friendUserId"] == other }

private fun Records.greetingsToday(userId: Int, other: String) =
    greetings.count { it["userId"] == userId && it["friendUserId"] == other && (it["setTime"] as String).take(10) == now().take(10) }
