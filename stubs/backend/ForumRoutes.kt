// Backend stand-in: the school forum (system/bbs/...), its notices, the sign-in calendar and lottery prizes.
package backend

import com.google.gson.JsonParser
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.jsoup.Jsoup
import xyl.yoa.app.api.Api

private const val COMMENTS = "11"
private const val LIKES = "12"
private val DAY = SimpleDateFormat("yyyy-MM-dd")
private val MONTH = SimpleDateFormat("yyyy-MM")

internal fun Backend.forumRoutes() {
    fun Call.post(id: String) = records.bbsPosts[id] ?: refuse("帖子不存在")

    fun schoolName(schoolId: Any?) = records.schools[schoolId]?.get("schoolName") ?: ""

    /** A post as the viewer sees it in lists (keys of SystemBbsListBean). */
    fun Call.listRow(post: Row): Row {
        val id = post["id"]
        val comments = records.bbsComments.count { it["bbsId"] == id }
        return linkedMapOf(
            "id" to id, "title" to post["title"], "typeCode" to post["typeCode"], "typeName" to post["typeName"],
            "typeLogo" to post["typeLogo"], "createName" to post["createName"], "createImg" to post["createImg"],
            "createTime" to post["createTime"], "schoolId" to post["schoolId"], "userId" to post["userId"],
            "viewCount" to post["viewCount"].toString(), "likeCount" to records.bbsLikes[id].orEmpty().size.toString(),
            "favoriteCount" to records.bbsFavorites[id].orEmpty().size.toString(), "commentCount" to comments.toString(),
            "like" to (userId in records.bbsLikes[id].orEmpty()), "favorite" to (userId in records.bbsFavorites[id].orEmpty())
        )
    }

    fun Call.replies(comment: Row): List<Row> = records.bbsComments.filter { it["parentId"] == comment["id"] }
        .flatMap { listOf(it) + replies(it) }

    /** The user's forum row in the message centre (msgState 10, keys of ChatListData): the latest notice and the unread count. */
    fun forumConversation(owner: Int) {
        val notices = records.bbsMessages[owner].orEmpty()
        val last = notices.lastOrNull() ?: return
        val rows = records.conversations.getOrPut(owner) { mutableListOf() }
        val row = rows.find { it["msgState"] == "10" } ?: linkedMapOf<String, Any?>(
            "sysId" to 0, "msgState" to "10", "msgName" to "论坛消息", "msgTitle" to "论坛消息", "msgImg" to "",
            "sendUserId" to "", "userId" to owner.toString(), "userName" to "", "avatar" to "", "applyStatus" to 0, "chatId" to "",
            "createBy" to "", "createTime" to now(), "remark" to "", "updateBy" to "", "updateTime" to ""
        ).also { rows.add(0, it) }
        row["msgContent"] = "${last["msgName"]}${last["msgContent"]}"
        row["sendUserImg"] = last["sendUserImg"]
        row["setTime"] = last["setTime"]
        row["msgNum"] = notices.count { it["msgRead"] == "0" }
        row["msgRead"] = if (row["msgNum"] == 0) "1" else "0"
    }

    fun Call.notify(to: String, state: String, post: Row, text: String, quote: String, type: String, comment: Row? = null) {
        val receiver = to.toIntOrNull()?.takeIf { it != userId && it in records.users } ?: return
        records.bbsMessages.getOrPut(receiver) { mutableListOf() } += linkedMapOf(
            "bbsId" to post["id"], "commentsId" to (comment?.get("id") ?: ""), "messageType" to type, "msgContent" to text,
            "msgContent2" to quote, "msgImg" to (comment?.get("images") as String?).orEmpty().substringBefore(','),
            "msgName" to user["nickName"], "msgTitle" to post["title"], "sendUserImg" to user["avatar"], "setTime" to now(),
            "msgState" to state, "msgRead" to "0"
        )
        forumConversation(receiver)
    }

    /** Likes or favours (on) or takes it back (off); a new like or favourite tells the author. */
    fun Call.mark(marks: HashMap<String, MutableSet<Int>>, on: Boolean, what: String, refused: String): Any? {
        val post = post(param("bbsId"))
        val users = marks.getOrPut(post["id"] as String) { mutableSetOf() }
        if ((userId in users) == on) refuse(refused)
        if (on) users += userId else users -= userId
        if (on) notify(post["userId"].toString(), LIKES, post, what, "", "")
        return null
    }

    /** A comment on [post], or a reply to [parent]; the author (or the replied-to user) and each @friend get a notice. */
    fun Call.comment(post: Row, parent: Row?): String {
        val content = param("content")
        val images = param("images")
        if (content.isBlank() && images.isEmpty() && param("shares").isEmpty()) refuse("请输入内容")
        val id = ((records.bbsComments.maxOfOrNull { (it["id"] as String).toInt() } ?: 0) + 1).toString()
        val comment: Row = linkedMapOf(
            "id" to id, "createBy" to userId.toString(), "fromUser" to user["nickName"], "fromUserImg" to user["avatar"],
            "toUser" to (parent?.get("fromUser") ?: ""), "content" to content, "createTime" to now(), "images" to images,
            "bbsId" to post["id"], "parentId" to (parent?.get("id") ?: ""), "userId" to userId.toString()
        )
        records.bbsComments += comment
        if (parent == null) notify(post["userId"].toString(), COMMENTS, post, "评论了我的帖子", content, "TYPE_1", comment)
        else notify(parent["userId"].toString(), COMMENTS, post, "回复了我的评论", content, "TYPE_2", comment)
        if (param("shares").isNotEmpty()) {
            JsonParser.parseString(param("shares")).asJsonArray.map { it.asJsonObject["userId"].asString }.distinct()
                .forEach { notify(it, COMMENTS, post, "在评论中@了我", content, "TYPE_3", comment) }
        }
        return id
    }

    // The lottery page (its draw is the page's own); its button opens the app's prize list.
    records.files["lottery.html"] = ServedFile(
        "text/html; charset=utf-8",
        "<html><body><h1>抽奖</h1><p>签到可获得抽奖次数</p><button onclick=\"jsToNative.myPrize()\">我的奖品</button></body></html>".toByteArray()
    )
    route("system/bbs/typeList") {
        user
        records.bbsTypes
    }
    route(Api.BBS_GET_BBS_COUNT) {
        user
        records.bbsPosts.values.count { it["schoolId"] == param("schoolId") && it["typeCode"] != "top" }
    }
    route("system/bbs/topList") { records.bbsPosts.values.lastOrNull { it["typeCode"] == "top" }?.let { listRow(it) } }
    // The school's posts (or one author's: userId), pinned ones left out; days 0 or none is any time. Browsing a
    // school's forum puts it first in the user's forum history.
    route("system/bbs/list") {
        if (param("userId").isEmpty()) {
            val visits = records.forumVisits.getOrPut(userId) { mutableListOf() }
            visits.removeAll { it["school_id"] == param("schoolId") }
            visits.add(0, linkedMapOf("school_id" to param("schoolId"), "school_name" to schoolName(param("schoolId"))))
        }
        val days = param("days").toIntOrNull() ?: 0
        val since = if (days > 0) DAY.format(Date(System.currentTimeMillis() - days * 86_400_000L)) else ""
        val text = param("content")
        val posts = records.bbsPosts.values.filter {
            it["typeCode"] != "top" && it["schoolId"] == param("schoolId") &&
                (param("typeCode").isEmpty() || it["typeCode"] == param("typeCode")) &&
                (param("userId").isEmpty() || it["userId"] == param("userId")) &&
                (it["createTime"] as String) >= since &&
                (text.isEmpty() || (it["title"] as String).contains(text) || Jsoup.parse(it["content"] as String).text().contains(text))
        }.map { listRow(it) }
        val order = when (param("orderBy")) {
            "like_count" -> "likeCount"
            "comment_count" -> "commentCount"
            "view_count" -> "viewCount"
            "favorite_count" -> "favoriteCount"
            else -> null
        }
        page(if (order == null) posts.reversed() else posts.reversed().sortedByDescending { (it[order] as String).toInt() })
    }
    // type 1: my posts, 2: posts I like, 3: posts I favour; newest first.
    route("system/bbs/myList") {
        val me = userId
        val posts = records.bbsPosts.values.filter {
            when (param("type")) {
                "1" -> it["userId"] == me.toString()
                "2" -> me in records.bbsLikes[it["id"]].orEmpty()
                "3" -> me in records.bbsFavorites[it["id"]].orEmpty()
                else -> refuse("类型不存在")
            }
        }
        page(posts.reversed().map { listRow(it) })
    }
    route("system/bbs/{}") {
        val post = post(param("{}"))
        post["viewCount"] = post.int("viewCount") + 1
        listRow(post).apply {
            put("content", post["content"])
            put("schoolName", schoolName(post["schoolId"]))
            put("commentsList", records.bbsComments.filter { it["bbsId"] == post["id"] && it["parentId"] == "" }.map { comment ->
                LinkedHashMap(comment).apply { put("childs", replies(comment)) }
            })
        }
    }
    // The author deletes posts, ids joined by commas.
    route("DELETE system/bbs/{}") {
        val posts = param("{}").split(',').map { post(it) }
        if (posts.any { it["userId"] != userId.toString() }) refuse("只能删除自己的帖子")
        posts.forEach { records.bbsPosts.remove(it["id"]) }
        null
    }
    route("system/bbs/startBbs") {
        val title = param("title").trim()
        val content = URLDecoder.decode(param("content"), "UTF-8")
        val type = records.bbsTypes.find { it["typeCode"] == param("typeCode") } ?: refuse("请选择类型")
        when {
            param("schoolId").isEmpty() -> refuse("请选择学校")
            title.isEmpty() -> refuse("请输入标题")
            content.isBlank() -> refuse("请输入正文内容")
        }
        val id = ((records.bbsPosts.keys.maxOf { it.toInt() }) + 1).toString()
        records.bbsPosts[id] = linkedMapOf(
            "id" to id, "title" to title, "content" to content, "typeCode" to type["typeCode"], "typeName" to type["typeName"],
            "typeLogo" to type["typeLogo"], "createName" to user["nickName"], "createImg" to user["avatar"], "createTime" to now(),
            "schoolId" to param("schoolId"), "userId" to userId.toString(), "viewCount" to 0
        )
        id
    }
    route("system/bbs/like") { mark(records.bbsLikes, true, "点赞", "已经点过赞了") }
    route("system/bbs/unlike") { mark(records.bbsLikes, false, "点赞", "还没有点赞") }
    route("system/bbs/favorite") { mark(records.bbsFavorites, true, "收藏", "已经收藏过了") }
    route("system/bbs/unfavorite") { mark(records.bbsFavorites, false, "收藏", "还没有收藏") }
    route("system/bbs/addComments") { comment(post(param("bbsId")), null) }
    route("system/bbs/reComments") {
        val parent = records.bbsComments.find { it["id"] == param("parentId") } ?: refuse("评论不存在")
        comment(post(parent["bbsId"] as String), parent)
    }
    // A comment goes with its replies.
    route("DELETE system/bbs/commentsDel/{}") {
        val comment = records.bbsComments.find { it["id"] == param("{}") } ?: refuse("评论不存在")
        if (comment["userId"] != userId.toString()) refuse("只能删除自己的评论")
        records.bbsComments.removeAll(listOf(comment) + replies(comment))
        null
    }
    route("system/bbs/expose") {
        post(param("bbsId"))
        if (param("reason").isEmpty()) refuse("请选择举报原因")
        records.bbsReports += linkedMapOf(
            "bbsId" to param("bbsId"), "userId" to userId, "reason" to param("reason"), "content" to param("content"),
            "images" to param("images"), "setTime" to now()
        )
        null
    }
    // The classes the user holds a seat in at the school.
    route("system/bbs/getClassInfo") {
        user
        records.seats.filter { it["userId"] == param("userId") && it["schoolId"] == param("schoolId") && it["seatSts"] == 3 }
            .joinToString("、") { records.classes[it["classId"]]?.get("className").toString() }
    }
    // The two kinds of forum notice, comments first, each with its unread count and latest notice.
    route("system/admsg/getBbsMsgList") {
        val notices = records.bbsMessages[userId].orEmpty()
        listOf(COMMENTS, LIKES).map { state ->
            val mine = notices.filter { it["msgState"] == state }
            val last = mine.lastOrNull()
            linkedMapOf(
                "msgState" to state, "msgNum" to mine.count { it["msgRead"] == "0" }, "msgName" to last?.get("msgName"),
                "msgContent" to last?.get("msgContent"), "sendUserImg" to last?.get("sendUserImg"), "setTime" to last?.get("setTime"),
                "userId" to userId.toString()
            )
        }
    }
    // Forum notices of one kind, newest first; reading them marks them read. Other kinds are the message centre's.
    val messageCentre = handler(Api.GET_MSG_LIST)
    route(Api.GET_MSG_LIST) {
        if (param("msgState") != COMMENTS && param("msgState") != LIKES) return@route messageCentre?.invoke(this) ?: refuse("消息类型不存在")
        val read = records.bbsMessages[userId].orEmpty().filter { it["msgState"] == param("msgState") }.reversed()
            .map { notice -> LinkedHashMap(notice).also { notice["msgRead"] = "1" } }
        forumConversation(userId)
        read
    }
    // Without a date the seven days up to today, with date yyyy-MM the days of that month.
    route(Api.GET_SIGN_CALENDAR_DATA) {
        val signed = records.signIns[userId].orEmpty()
        val today = DAY.format(Date())
        val day = Calendar.getInstance()
        val count = if (param("date").isEmpty()) {
            day.add(Calendar.DATE, -6)
            7
        } else {
            day.time = MONTH.parse(param("date"))
            day.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        val joined = (user["createTime"] as String).take(10)
        val dateList = (1..count).map {
            val date = DAY.format(day.time).also { day.add(Calendar.DATE, 1) }
            linkedMapOf(
                "date" to date, "hasSigned" to if (date in signed) 1 else 0,
                "canSign" to if (date !in signed && date < today && date >= joined) 1 else 0,
                "chances" to (records.lotteryChances[userId] ?: 0), "signDays" to signed.size.toString()
            )
        }
        linkedMapOf("continuous" to signed.size, "inviteNumber" to user["inviteNum"].toString(), "dateList" to dateList)
    }
    // isReissue 0 signs in today; 1 makes up an earlier missed day for coins. Each sign-in earns a lottery chance.
    route(Api.SYSTEM_SIGN_RECORD_SIGN) {
        val me = user
        val date = param("signDate")
        val today = DAY.format(Date())
        val signed = records.signIns.getOrPut(userId) { mutableSetOf() }
        if (date in signed) refuse("该日期已签到")
        if (param("isReissue") == "1") {
            if (date >= today || date < (me["createTime"] as String).take(10)) refuse("该日期不能补签")
            val coins = (me["gameWellet"] as String).toInt()
            if (coins < records.signReissueCost) refuse("金币不足，请先充值")
            me["gameWellet"] = (coins - records.signReissueCost).toString()
        } else if (date != today) {
            refuse("只能签到今天")
        }
        signed += date
        records.lotteryChances[userId] = (records.lotteryChances[userId] ?: 0) + 1
        null
    }
    // status 0: not yet redeemed, 1: redeemed.
    route("system/record/recordList") {
        records.prizes.values.filter { it["userId"] == userId && it["status"].toString() == param("status") }.reversed()
    }
    // Coins (prizeType 0) go to the wallet, a car (2) to the user's cars as bought in the shop; a prize sent by post
    // (the other types) needs the address.
    route("system/record/exchange") {
        val me = user
        val prize = records.prizes[param("id")]?.takeIf { it["userId"] == userId } ?: refuse("奖品不存在")
        if (prize["status"] != 0) refuse("奖品已兑换")
        when (prize["prizeType"]) {
            "0" -> me["gameWellet"] = ((me["gameWellet"] as String).toInt() + prize.int("coins")).toString()
            "2" -> records.addCar(userId, records.shopCars.find { it["id"] == prize["carId"] } ?: refuse("车辆不存在"), prize.int("vehicleTime").toLong())
            else -> {
                if (param("address").isBlank() || param("name").isBlank() || param("phone").isBlank()) refuse("请填写收货信息")
                prize["address"] = param("address")
                prize["name"] = param("name")
                prize["phone"] = param("phone")
            }
        }
        prize["status"] = 1
        null
    }
}
