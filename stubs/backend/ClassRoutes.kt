// Backend stand-in: a class's home, seats, roles, notice, board, memories and song (system/toclass, seats, proclamations, memorys, song, report).
package backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import xyl.yoa.app.api.Api

private const val HOUR = 60 * 60 * 1000L

internal fun Backend.classRoutes() {
    /** Likes (endorseNum) or dislikes (denyNum) a board message, once per user. */
    fun Call.rate(key: String): Any? {
        val message = records.boardMessages.find { it["proclamationId"] == param("proclamationId") } ?: refuse("留言不存在")
        if (!records.boardRatings.getOrPut(message["proclamationId"].toString()) { mutableSetOf() }.add(userId)) refuse("你已经点过了")
        message[key] = message.int(key) + 1
        return null
    }

    route(Api.GET_CLASS_INFO) {
        val row = records.classes[param("classId")] ?: refuse("班级不存在")
        LinkedHashMap(row).apply {
            put("schoolName", records.schools[row["schoolId"]]?.get("schoolName"))
            put("adminIdentity", records.role(param("classId"), userId))
        }
    }
    route(Api.GET_CALASS_SEATS_LIST) {
        val row = records.classes[param("classId")] ?: refuse("班级不存在")
        linkedMapOf(
            "schoolName" to records.schools[row["schoolId"]]?.get("schoolName"), "cslassName" to row["className"],
            "seatsList" to records.seats.filter { it["classId"] == row["classId"] }.map { records.classSeat(it) }
        )
    }
    // Monitor first, then admins, then members.
    route(Api.GET_CLASS_USER_LIST) {
        records.members(param("classId")).sortedBy { it.int("status") }.map { records.classSeat(it) }
    }
    // The class's members but the caller, as address-book rows (keys of FriendsData).
    route(Api.GET_CLASS_FRIENDS_LIST) {
        records.members(param("classId")).filter { it["userId"] != userId.toString() }.map {
            records.friendRow(it["classSeatId"], it["userId"].toString().toInt(), "02", it["setTime"])
        }
    }
    route(Api.EDIT_TOCLASS) {
        val classId = param("classId")
        val row = records.classes[classId] ?: refuse("班级不存在")
        records.admin(classId, userId)
        param("gradeNum").toIntOrNull()?.let { size ->
            val seats = records.seats.filter { it["classId"] == classId }
            if (size < records.members(classId).size) refuse("班级人数不能少于现有成员")
            records.seats.removeAll(seats.filter { it["seatSts"] == 1 }.takeLast(maxOf(0, seats.size - size)).toSet())
            repeat(size - seats.size) {
                records.seats += linkedMapOf(
                    "classSeatId" to records.nextSeatId(), "classId" to classId, "sortNo" to classId, "schoolId" to row["schoolId"],
                    "userId" to "", "seatSts" to 1, "status" to 2, "setTime" to now(), "remark" to "", "remarks" to ""
                )
            }
            row["gradeNum"] = size
        }
        param("className").trim().takeIf { it.isNotEmpty() }?.let { row["className"] = it }
        param("classGrades").takeIf { it.isNotEmpty() }?.let { row["classGrades"] = it }
        param("classLayout").takeIf { it.isNotEmpty() }?.let { row["classLayouts"] = it }
        Answer(null, "修改成功")
    }
    route(Api.EDIT_SWOP_SEAT) {
        val mine = records.seats.find { it["classSeatId"].toString() == param("mySeatId") && it["userId"] == userId.toString() }
            ?: refuse("你不在该班级中")
        val free = records.seats.find { it["classSeatId"].toString() == param("classSeatId") && it["classId"] == mine["classId"] }
            ?: refuse("座位不存在")
        if (free["seatSts"] != 1) refuse("该座位已有人")
        listOf("userId", "seatSts", "status", "setTime").forEach { key -> free[key] = mine[key].also { mine[key] = free[key] } }
        Answer(null, "换座成功")
    }
    route(Api.REMOVE_CLASS_SEAT) {
        val classId = param("classId")
        val seat = records.members(classId).find { it["userId"] == userId.toString() } ?: refuse("你不在该班级中")
        if (seat["status"] == 0 && records.members(classId).size > 1) refuse("请先将班长转让给其他同学")
        records.free(seat)
        Answer(null, "已退出班级")
    }
    // An admin may remove members; only the monitor may remove an admin; nobody removes the monitor.
    route(Api.REMOVE_SEAT) {
        val classId = param("classId")
        val role = records.admin(classId, userId)
        val seat = records.members(classId).find { it["classSeatId"].toString() == param("classSeatId") } ?: refuse("该同学不在班级中")
        if (seat.int("status") <= role) refuse("没有权限")
        records.free(seat)
        Answer(null, "移除成功")
    }
    // status 1 makes a member an admin, 2 takes it back; the monitor's call.
    route(Api.UPDATE_CLASS_ADMIN) {
        val classId = param("classId")
        if (records.admin(classId, userId) != 0) refuse("只有班长可以设置管理员")
        val seat = records.members(classId).find { it["classSeatId"].toString() == param("classSeatId") } ?: refuse("该同学不在班级中")
        if (seat["status"] == 0) refuse("没有权限")
        seat["status"] = if (param("status") == "1") 1 else 2
        null
    }
    // The monitor or an admin hands the role to a member and becomes a member.
    route(Api.OVER_CLASS_ADMIN) {
        val classId = param("classId")
        val role = records.admin(classId, userId)
        val seat = records.members(classId).find { it["classSeatId"].toString() == param("classSeatId") } ?: refuse("该同学不在班级中")
        if (seat.int("status") <= role) refuse("没有权限")
        seat["status"] = role
        records.members(classId).first { it["userId"] == userId.toString() }["status"] = 2
        Answer(null, "转让成功")
    }
    route(Api.APPLY_CLASS_LIST) {
        val classId = param("classId")
        records.admin(classId, userId)
        page(records.applications.filter { it["classId"] == classId }.reversed().map { records.classSeat(it) })
    }
    // status 3 seats the applicant, 4 (or 0) turns the application down.
    route(Api.EXAMINE_USER) {
        val application = records.applications.find { it["classSeatId"].toString() == param("classSeatId") } ?: refuse("申请不存在")
        val classId = application["classId"].toString()
        records.admin(classId, userId)
        if (application["seatSts"] != 2) refuse("该申请已处理")
        val applicant = application["userId"].toString().toInt()
        if (param("status") == "3") {
            if (records.members(classId).none { it["userId"] == applicant.toString() }) {
                if (records.seats.none { it["classId"] == classId && it["seatSts"] == 1 }) refuse("班级座位已满")
                records.takeSeat(classId, applicant, 2)
            }
            application["seatSts"] = 3
        } else {
            application["seatSts"] = 4
        }
        records.conversations.values.flatten().filter { it["msgState"] == "0" && application(it) == application["classSeatId"].toString() }
            .forEach { it["applyStatus"] = if (application["seatSts"] == 3) 1 else 2 }
        null
    }

    // The class notice: the latest one an admin wrote.
    route(Api.ADD_CLASS_AFFICHE) {
        val classId = param("classId")
        records.admin(classId, userId)
        if (param("content").isBlank()) refuse("请输入公告内容")
        records.notices += linkedMapOf(
            "proclamationId" to nextId(records.notices, "proclamationId").toString(), "sortNo" to classId, "proclamationContent" to param("content"),
            "userId" to userId.toString(), "nickName" to user["nickName"], "userName" to user["nickName"], "avatar" to user["avatar"],
            "proclamationSts" to 1, "setTime" to now()
        )
        Answer(null, "发布成功")
    }
    route(Api.GET_AFFICHE_LIST) { records.notices.lastOrNull { it["sortNo"] == param("classId") } }
    route(Api.ADD_COMMENT) {
        val notice = records.notices.find { it["proclamationId"] == param("proId") } ?: refuse("公告不存在")
        if (param("content").isBlank()) refuse("内容不能为空")
        records.noticeComments += linkedMapOf(
            "commentId" to nextId(records.noticeComments, "commentId"), "proId" to notice["proclamationId"], "commentInfo" to param("content"),
            "userId" to userId.toString(), "userName" to user["nickName"], "userImg" to user["avatar"], "setTime" to now()
        )
        null
    }
    route(Api.GET_COMMENTLIST) {
        records.noticeComments.filter { it["proId"] == param("proId") }
            .map { LinkedHashMap(it).apply { put("oneself", if (it["userId"] == userId.toString()) "Y" else "N") } }
    }

    // The board: messages still on show, newest first; status "Y" once the user rated one, userStatus the user's role.
    route(Api.GETLAMATIONS_LIST) {
        val classId = param("classId")
        val role = records.role(classId, userId)
        page(records.boardMessages.filter { it["sortNo"] == classId && (it["endAt"] as Long) > System.currentTimeMillis() }.reversed().map {
            LinkedHashMap(it).apply {
                remove("endAt")
                put("status", if (userId in records.boardRatings[it["proclamationId"]].orEmpty()) "Y" else "N")
                put("userStatus", role)
            }
        })
    }
    route(Api.MESSAGE_LIST) { records.boardOptions }
    // Shows the message for the option's hours, paid in coins.
    route(Api.ADD_CLASS_PROCLAMATIONS) {
        val classId = param("classId")
        if (records.role(classId, userId) == 3) refuse("你不在该班级中")
        val option = records.boardOptions.find { it["id"].toString() == param("id") } ?: refuse("请选择展示时长")
        if (param("content").isBlank()) refuse("请输入留言内容")
        val coins = (user["gameWellet"] as String).toInt()
        if (coins < option.int("number")) refuse("金币不足")
        user["gameWellet"] = (coins - option.int("number")).toString()
        val end = System.currentTimeMillis() + option.int("time") * HOUR
        records.boardMessages += linkedMapOf(
            "proclamationId" to nextId(records.boardMessages, "proclamationId").toString(), "sortNo" to classId, "proclamationContent" to param("content"),
            "userId" to userId.toString(), "nickName" to user["nickName"], "userName" to user["nickName"], "avatar" to user["avatar"],
            "endorseNum" to 0, "denyNum" to 0, "type" to option["type"], "proclamationSts" to 1, "remarks" to "",
            "setTime" to now(), "setEndTime" to time(end), "endAt" to end
        )
        Answer(null, "留言成功")
    }
    route(Api.EDIT_ENDORSE_NUM) { rate("endorseNum") }
    route(Api.EDIT_DENY_NUM) { rate("denyNum") }
    route(Api.REMOVE_PROCLAMATION_IDS) {
        val message = records.boardMessages.find { it["proclamationId"] == param("proclamationId") } ?: refuse("留言不存在")
        if (message["userId"] != userId.toString() && records.role(message["sortNo"].toString(), userId) > 1) refuse("没有权限")
        records.boardMessages.remove(message)
        Answer(null, "删除成功")
    }

    // Memories of the class by day, newest first; a page is a run of days.
    route(Api.GET_MEMORYLIST) {
        page(records.memories.filter { it["sortNo"] == param("classId") }.reversed().groupBy { it["dayTime"] }.map { (day, rows) ->
            linkedMapOf("yearTime" to day, "memoryList" to rows.map { records.memory(it, userId) })
        })
    }
    route(Api.ADD_MEMORY) {
        val classId = param("sortNo")
        if (records.role(classId, userId) == 3) refuse("你不在该班级中")
        if (param("memoryImg").isEmpty()) refuse("请上传图片")
        val today = now()
        records.memories += linkedMapOf(
            "memoryId" to nextId(records.memories, "memoryId").toString(), "sortNo" to classId, "memoryImg" to param("memoryImg"),
            "memoryContent" to param("memoryContent"), "userId" to userId.toString(), "userName" to user["nickName"],
            "userImg" to user["avatar"], "setTime" to today, "dayTime" to today.take(10), "yearTime" to today.take(4)
        )
        Answer(null, "发布成功")
    }
    route(Api.EDIT_LIKE) {
        val memory = records.memories.find { it["memoryId"] == param("memoryId") } ?: refuse("内容不存在")
        if (!records.memoryLikes.getOrPut(memory["memoryId"].toString()) { mutableSetOf() }.add(userId)) refuse("你已经赞过了")
        null
    }
    // type "1": the uploader, the monitor or an admin deletes the memory; otherwise type is the report that named it.
    route(Api.REMOVE_PIC) {
        val memory = records.memories.find { it["memoryId"] == param("memoryId") } ?: refuse("内容不存在")
        if (memory["userId"] != userId.toString()) records.admin(memory["sortNo"].toString(), userId)
        records.reports.filter { it["memoryId"].toString() == memory["memoryId"] }.forEach {
            it.putAll(mapOf("reportState" to 1, "classId" to memory["sortNo"], "friendUserId" to memory["userId"]))
        }
        records.memories.remove(memory)
        Answer(null, "删除成功")
    }
    // Comments with their replies (revertInfo), oldest first.
    route(Api.GET_REMARKS_ID_MEMORYS) {
        val comments = records.memoryComments.filter { it["memoryId"] == param("memoryId") }
        page(comments.filter { it["parentId"] == "" }.map { comment ->
            LinkedHashMap(comment).apply { put("revertInfo", comments.filter { it["parentId"] == comment["remarksId"] }) }
        })
    }
    // A comment on memoryId, or with remarksId a reply in that comment's thread.
    route(Api.ADD_PHOTO_REMARKS_MEMORYS) {
        if (param("content").isBlank()) refuse("内容不能为空")
        val replyTo = records.memoryComments.find { it["remarksId"] == param("remarksId") }
        val memoryId = replyTo?.get("memoryId") ?: records.memories.find { it["memoryId"] == param("memoryId") }?.get("memoryId")
            ?: refuse("内容不存在")
        records.memoryComments += linkedMapOf(
            "remarksId" to "m" + nextId(records.memoryComments, "remarksId"), "memoryId" to memoryId,
            "parentId" to (replyTo?.let { it["parentId"].toString().ifEmpty { it["remarksId"] } } ?: ""),
            "remarksContent" to param("content"), "remarkUserId" to userId.toString(), "replyUserId" to userId.toString(),
            "replyUserName" to user["nickName"], "replyUserImg" to user["avatar"], "remarkFaUser" to (replyTo?.get("replyUserName") ?: ""),
            "praiseNum" to 0, "remarksSts" to 1, "setTime" to now(), "revertInfo" to emptyList<Any>(), "palRemarkslist" to emptyList<Any>()
        )
        Answer(null, "评论成功")
    }

    // Reports on the class's memories and members, newest first.
    route(Api.GET_CLASS_REPORTS_LIST) {
        val classId = param("classId")
        records.admin(classId, userId)
        page(records.reports.filter { report ->
            report["classId"] == classId || records.memories.any { it["memoryId"] == report["memoryId"]?.toString() && it["sortNo"] == classId }
        }.reversed().map { report ->
            val reported = (records.memories.find { it["memoryId"] == report["memoryId"]?.toString() }?.get("userId") ?: report["friendUserId"])
                .toString().toIntOrNull()?.let { records.users[it] }
            LinkedHashMap(report).apply {
                if (reported != null) {
                    put("friendUserId", reported["userId"].toString())
                    put("friendUserName", reported["nickName"])
                    put("friendUserImg", reported["avatar"])
                }
            }
        })
    }
    // Puts the reported user out of the class the report is about.
    route(Api.REMOVE_SEAT_REPORT) {
        val report = records.reports.find { it["reportId"].toString() == param("reportId") } ?: refuse("举报不存在")
        val memory = records.memories.find { it["memoryId"] == report["memoryId"]?.toString() }
        val classId = memory?.get("sortNo")?.toString() ?: report["classId"].toString()
        val role = records.admin(classId, userId)
        val reported = memory?.get("userId")?.toString() ?: report["friendUserId"].toString()
        val seat = records.members(classId).find { it["userId"] == reported } ?: refuse("该用户已不在班级中")
        if (seat.int("status") <= role) refuse("没有权限")
        records.free(seat)
        report["reportState"] = 1
        Answer(null, "已将该用户踢出班级")
    }

    route(Api.SINGER_LIST) { records.songs.map { it["singerName"] }.distinct() }
    // The songs of a singer (the app sends the singer's name), or whose name holds the text.
    route(Api.GET_CLASS_SONG_LIST) {
        val name = param("songName")
        records.songs.filter { it["singerName"] == name || it["songName"].toString().contains(name) }
    }
    // The song plays in the class for the hours of its time option typeId.
    route(Api.SET_CLASS_SONG) {
        val classId = param("classId")
        if (records.role(classId, userId) == 3) refuse("你不在该班级中")
        val song = records.songs.find { it["songId"].toString() == param("songId") } ?: refuse("歌曲不存在")
        @Suppress("UNCHECKED_CAST")
        val option = (song["songTimes"] as List<Row>).find { it["typeId"].toString() == param("typeId") } ?: refuse("请选择时长")
        records.classSongs[classId] = linkedMapOf(
            "songId" to song["songId"], "userId" to userId, "until" to System.currentTimeMillis() + option["songTime"].toString().toInt() * HOUR
        )
        null
    }
    // status "1" while a song plays: song (endValue its seconds left) and the user who set it.
    route(Api.GET_CLASS_SONG) {
        val set = records.classSongs[param("classId")]?.takeIf { (it["until"] as Long) > System.currentTimeMillis() }
            ?: return@route linkedMapOf("status" to "0")
        val song = records.songs.first { it["songId"] == set["songId"] }
        linkedMapOf(
            "status" to "1", "user" to records.users[set["userId"] as Int],
            "song" to LinkedHashMap(song).apply {
                put("calssId", param("classId"))
                put("endValue", ((set["until"] as Long) - System.currentTimeMillis()) / 1000)
                put("endTime", time(set["until"] as Long))
            }
        )
    }
}

/** Asks the class's monitor and admins in their system messages (msgState "0", messageType "11", obj the application's classSeatId). */
internal fun Records.askAdmins(application: Row, applicant: Row) {
    val className = classes[application["classId"]]?.get("className")
    val content = Gson().toJson(mapOf(
        "messageType" to "11", "classId" to application["classId"], "classidName" to className, "obj" to application["classSeatId"].toString(),
        "message" to "${applicant["nickName"]}申请加入$className", "fromUser" to applicant["userId"].toString(),
        "fromUserName" to applicant["nickName"], "fromUserAvatar" to applicant["avatar"], "createTime" to now()
    ))
    members(application["classId"]).filter { it.int("status") <= 1 }.forEach { admin ->
        conversations.getOrPut(admin["userId"].toString().toInt()) { mutableListOf() } += linkedMapOf(
            "sysId" to (conversations.values.flatten().maxOfOrNull { it.int("sysId") } ?: 0) + 1, "msgState" to "0",
            "msgTitle" to "入班申请", "msgName" to "入班申请", "msgContent" to content, "msgImg" to "", "msgNum" to 1, "msgRead" to "0",
            "sendUserId" to applicant["userId"].toString(), "sendUserImg" to applicant["avatar"], "userId" to admin["userId"],
            "userName" to "", "avatar" to "", "applyStatus" to 0, "chatId" to "", "remark" to "", "createBy" to "",
            "createTime" to now(), "setTime" to now(), "updateBy" to "", "updateTime" to ""
        )
    }
}

/** Deletes a comment on a memory with its replies: its author's, the uploader's or a class admin's call. */
internal fun Records.deleteMemoryComment(comment: Row, userId: Int): Answer {
    val memory = memories.find { it["memoryId"] == comment["memoryId"] }
    if (comment["remarkUserId"] != userId.toString() && memory?.get("userId") != userId.toString()) {
        admin(memory?.get("sortNo").toString(), userId)
    }
    memoryComments.removeAll { it === comment || it["parentId"] == comment["remarksId"] }
    return Answer(null, "删除成功")
}

/** The classSeatId of the application a join-application message asks about, or null. */
private fun application(message: Row) =
    runCatching { JsonParser.parseString(message["msgContent"].toString()).asJsonObject["obj"]?.asString }.getOrNull()

/** The user's role in the class: 0 monitor, 1 admin, 2 member, 3 not in it. */
private fun Records.role(classId: String, userId: Int) =
    members(classId).find { it["userId"] == userId.toString() }?.int("status") ?: 3

/** The user's role if monitor or admin of the class, else a refusal. */
private fun Records.admin(classId: String, userId: Int) = role(classId, userId).takeIf { it <= 1 } ?: refuse("没有权限")

private fun Records.free(seat: Row) = seat.putAll(mapOf("userId" to "", "seatSts" to 1, "status" to 2, "setTime" to now()))

private fun Records.memory(row: Row, userId: Int): Row = LinkedHashMap(row).apply {
    val likes = memoryLikes[row["memoryId"]].orEmpty()
    put("likeNum", likes.size)
    put("status", if (userId in likes) "Y" else "N")
}

/** One more than the largest number in the rows' [key] values. */
private fun nextId(rows: List<Row>, key: String) = (rows.maxOfOrNull { it[key].toString().filter(Char::isDigit).toInt() } ?: 0) + 1

private fun time(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(millis))
