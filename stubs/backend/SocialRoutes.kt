// Backend stand-in: friends, friend requests, follows, visits, posts with their likes and comments, the yearbook.
package backend

import com.google.gson.Gson
import java.util.UUID
import xyl.yoa.app.api.Api

internal fun Backend.socialRoutes() {
    route(Api.GETFRIEND_INFO) {
        val other = records.users[param("userId").toIntOrNull()] ?: refuse("用户不存在")
        val otherId = other.int("userId")
        if (otherId != userId) records.visit(userId, otherId)
        linkedMapOf(
            "identityType" to if (records.areFriends(userId, otherId)) "02" else "01", "black" to "",
            "concern" to yesNo(records.isFollowing(userId, otherId)), "beconcern" to yesNo(records.isFollowing(otherId, userId)),
            "sysUser" to records.profile(otherId),
            "yearbook" to (Pair(userId, otherId) in records.yearbookInvites || records.yearbooks.any {
                it["userId"] == otherId.toString() && it["toId"] == userId.toString()
            })
        )
    }
    // The forum's client reads each row as FriendslistBean too: id the friend's user id, name the nickname.
    route(Api.GET_FRIENDSLIST) {
        records.friends.filter { it.int("userId") == userId }.map {
            records.friendRow(it["friendId"], it.int("friendId"), "02", it["setTime"]).apply { put("name", get("nickName")) }
        }
    }
    route(Api.DELETE_FRIEND) {
        val otherId = param("friendUserId").toIntOrNull() ?: 0
        if (!records.areFriends(userId, otherId)) refuse("你们还不是好友")
        records.friends.removeAll { it.int("userId") == userId && it.int("friendId") == otherId || it.int("userId") == otherId && it.int("friendId") == userId }
        records.recount(userId, otherId)
        null
    }
    route(Api.ADD_USER_FRIENDS) {
        val other = records.users[param("applyId").toIntOrNull()] ?: refuse("用户不存在")
        val otherId = other.int("userId")
        if (otherId == userId) refuse("不能添加自己为好友")
        if (records.areFriends(userId, otherId)) refuse("你们已经是好友了")
        records.friendApplies.removeAll { it.int("userId") == userId && it.int("friendId") == otherId && it["identityType"] == WAITING }
        records.friendApplies += linkedMapOf(
            "id" to records.friendApplies.nextId(), "userId" to userId, "friendId" to otherId,
            "refuseRemarks" to param("refuseRemarks"), "applyType" to param("applyType"), "photoNoType" to param("photoNoType"),
            "identityType" to WAITING, "setTime" to now()
        )
        records.notifyApplication(otherId)
        null
    }
    // Requests to the user, latest first (keys of FriendsData: the applicant, alphabet the greeting).
    route(Api.APPLY_USER_LIST) {
        records.friendApplies.filter { it.int("friendId") == userId }.reversed().map {
            records.friendRow(it["id"], it.int("userId"), it["identityType"], it["setTime"], it["refuseRemarks"])
        }
    }
    route(Api.UP_USER_SHIP) {
        val apply = records.waitingApply(param("userId"), userId)
        apply["identityType"] = ACCEPTED
        val applicant = apply.int("userId")
        for ((owner, friend) in listOf(applicant to userId, userId to applicant)) {
            records.friends += linkedMapOf("id" to records.friends.nextId(), "userId" to owner, "friendId" to friend, "setTime" to now())
        }
        // The applicant's choices: only chat (applyType 1), and keep my posts from them (photoNoType 2).
        records.friendPowers += linkedMapOf(
            "powerId" to records.friendPowers.size + 1, "userId" to applicant.toString(), "friendUserId" to userId.toString(),
            "powerUserType" to if (apply["applyType"] == "1") 1 else 0, "powerPhotoNoType" to if (apply["photoNoType"] == "2") 1 else 0,
            "powerPhotoType" to 0, "setTime" to now()
        )
        records.recount(userId, applicant)
        null
    }
    route(Api.UP_NOT_USER_SHIP) {
        records.waitingApply(param("userId"), userId)["identityType"] = REFUSED
        null
    }
    route(Api.GET_FOLLOW_LIST) {
        records.follows.filter { it.int("userId") == userId }.map {
            val otherId = it.int("friendId")
            records.friendRow(it["id"], otherId, mutual(records.isFollowing(otherId, userId)), it["setTime"])
        }
    }
    route(Api.GET_BE_FOCUSED_LIST) {
        records.follows.filter { it.int("friendId") == userId }.map {
            val otherId = it.int("userId")
            records.friendRow(it["id"], otherId, mutual(records.isFollowing(userId, otherId)), it["setTime"])
        }
    }
    // status "1" follows, "2" stops following.
    route(Api.REDACT_USER_SHIP) {
        val other = records.users[param("friendId").toIntOrNull()] ?: refuse("用户不存在")
        val otherId = other.int("userId")
        if (otherId == userId) refuse("不能关注自己")
        val follow = param("status") == "1"
        records.follows.removeAll { it.int("userId") == userId && it.int("friendId") == otherId }
        if (follow) records.follows += linkedMapOf("id" to records.follows.nextId(), "userId" to userId, "friendId" to otherId, "setTime" to now())
        records.recount(userId, otherId)
        Answer(null, if (follow) "关注成功" else "已取消关注")
    }
    // Removes a follower: id is the follow's id.
    route(Api.REMOVE_BY_ID) {
        val follow = records.follows.find { it["id"].toString() == param("id") && it.int("friendId") == userId } ?: refuse("粉丝不存在")
        records.follows.remove(follow)
        records.recount(userId, follow.int("userId"))
        null
    }
    // Both lists name the other user in friendUser*: the visitor, or the user visited.
    route(Api.GET_FRIEND_BROWSELIST) {
        page(records.browses.filter { it.int("friendUserId") == userId }.reversed().map { records.visitRow(it, it.int("userId")) })
    }
    route(Api.GET_USER_BROWSELIST) {
        page(records.browses.filter { it.int("userId") == userId }.reversed().map { records.visitRow(it, it.int("friendUserId")) })
    }

    // The pictures of a post (zjpbase client, parts "file"), kept and served; data is their addresses in order.
    route("uploads/public/addArrBagImg") {
        user
        uploads("file").ifEmpty { refuse("请选择图片") }.map { file ->
            val name = UUID.randomUUID().toString() + "." + file.type.substringAfter('/').substringBefore(';').replace("*", "img")
            records.files[name] = file
            url + "files/" + name
        }
    }
    route(Api.ADD_PAL_PHOTO_INFO) {
        val title = param("photoTitle")
        if (title.isBlank()) refuse("请输入内容")
        val id = ((records.photos.maxOfOrNull { (it["photoId"] as String).toInt() } ?: 0) + 1).toString()
        records.photos += linkedMapOf(
            "photoId" to id, "photoUid" to userId.toString(), "photoTitle" to title, "photoImgs" to param("photoImgs"),
            "photoStandby" to param("photoStandby").ifEmpty { "2" }, "photoSts" to 1, "status" to "0", "createBy" to "",
            "createTime" to now(), "setTime" to now(), "remark" to "", "updateBy" to "", "updateTime" to ""
        )
        null
    }
    // photoUid "" gives the feed: the user's own posts and those of friends they may see; newest first.
    route(Api.GET_USER_PHOTO_LIST) {
        val owner = param("photoUid")
        page(records.photos.filter {
            records.canSee(it, userId) && (if (owner.isEmpty()) records.areFriends(userId, it.uid) || it.uid == userId else it["photoUid"] == owner)
        }.reversed().map { records.post(it, userId) })
    }
    route(Api.GET_FRIEND_USER_PHOTO_LIST) {
        records.photos.filter { it["photoUid"] == param("userId") && records.canSee(it, userId) }.reversed().map { records.post(it, userId) }
    }
    route(Api.GET_USER_PHOTO_INFO) { records.post(records.visiblePhoto(param("photoId"), userId), userId) }
    route(Api.ADD_PHOTO_LIKE) {
        val photo = records.visiblePhoto(param("photoId"), userId)
        val likes = records.photoLikes.getOrPut(photo["photoId"] as String) { mutableSetOf() }
        if (param("state") == "1") likes += userId else likes -= userId
        null
    }
    route(Api.DELETE_PHOTO_INFO) {
        val photo = records.visiblePhoto(param("photoId"), userId)
        if (photo.uid != userId) refuse("只能删除自己的动态")
        records.photos.remove(photo)
        records.photoRemarks.removeAll { it["remarkFaUser"] == photo["photoId"] }
        records.photoLikes.remove(photo["photoId"])
        null
    }
    // A comment on the post remarkFaUser; with parentId, a reply to that comment.
    route(Api.ADD_PHOTO_REMARKS) {
        val photo = records.visiblePhoto(param("remarkFaUser"), userId)
        val content = param("content")
        if (content.isBlank()) refuse("内容不能为空")
        val parent = param("parentId").takeIf { it.isNotEmpty() }?.let { id ->
            records.photoRemarks.find { it["remarksId"] == id && it["remarkFaUser"] == photo["photoId"] } ?: refuse("评论不存在")
        }
        val remark = linkedMapOf(
            "remarksId" to ((records.photoRemarks.maxOfOrNull { (it["remarksId"] as String).toInt() } ?: 0) + 1).toString(),
            "remarkFaUser" to photo["photoId"], "parentId" to (parent?.let { (it["parentId"] as String).ifEmpty { it["remarksId"] } } ?: ""),
            "remarksContent" to content, "remarkUserId" to userId.toString(), "replyUserId" to (parent?.get("remarkUserId") ?: ""),
            "replyUserImg" to user["avatar"], "replyUserName" to user["nickName"], "praiseNum" to 0, "remarksSts" to 1, "setTime" to now()
        )
        records.photoRemarks += remark
        val readers = listOfNotNull(photo.uid, (parent?.get("remarkUserId") as String?)?.toInt()).toSet() - userId
        for (reader in readers) records.newRemarks.getOrPut(reader) { mutableListOf() } += remark.filterKeys { it in NEW_REMARK_KEYS }.toMutableMap()
        null
    }
    // Top-level comments, newest first, each with its replies (revertInfo) oldest first.
    route(Api.GET_REMARKS_ID) {
        val photo = records.visiblePhoto(param("photoId"), userId)
        val remarks = records.photoRemarks.filter { it["remarkFaUser"] == photo["photoId"] }
        page(remarks.filter { it["parentId"] == "" }.reversed().map { top ->
            LinkedHashMap(top).apply {
                put("revertInfo", remarks.filter { it["parentId"] == top["remarksId"] }.map { LinkedHashMap(it).apply { put("revertInfo", emptyList<Any>()); put("palRemarkslist", emptyList<Any>()) } })
                put("palRemarkslist", emptyList<Any>())
            }
        })
    }
    // The comment's author or the post's owner may delete it; its replies go with it (a memory's comment: deleteMemoryComment).
    route(Api.DELETE_PHOTO_COMMENT) {
        records.memoryComments.find { it["remarksId"] == param("remarksId") }?.let { return@route records.deleteMemoryComment(it, userId) }
        val remark = records.photoRemarks.find { it["remarksId"] == param("remarksId") } ?: refuse("评论不存在")
        val photo = records.photos.find { it["photoId"] == remark["remarkFaUser"] }
        if (remark["remarkUserId"] != userId.toString() && photo?.uid != userId) refuse("只能删除自己的评论")
        records.photoRemarks.removeAll { it === remark || it["parentId"] == remark["remarksId"] }
        Answer(null, "删除成功")
    }
    route(Api.SET_REMARKS_READED) {
        records.newRemarks.remove(userId)
        null
    }

    // The page the user writes in toId's yearbook; a later page replaces an earlier one.
    route(Api.YEARBOOK) {
        val toId = records.users[param("toId").toIntOrNull()]?.int("userId") ?: refuse("用户不存在")
        if (toId == userId) refuse("不能给自己写同学录")
        records.yearbooks.removeAll { it["userId"] == userId.toString() && it["toId"] == toId.toString() }
        records.yearbooks += LinkedHashMap<String, Any?>().apply {
            YEARBOOK_KEYS.forEach { put(it, param(it)) }
            put("userId", userId.toString())
            put("toId", toId.toString())
            put("state", "1")
            put("createdTime", now())
            put("updatedTime", now())
        }
        Answer(null, "提交成功")
    }
    // The pages written in the user's yearbook.
    route(Api.YEARBOOK_LIST) { records.yearbooks.filter { it["toId"] == userId.toString() } }
    route(Api.YEARBOOK_INVITE) {
        val toId = records.users[param("toUserId").toIntOrNull()]?.int("userId") ?: refuse("用户不存在")
        if (toId == userId) refuse("不能邀请自己")
        records.yearbookInvites += Pair(userId, toId)
        // the invitee's system message opens the page to write in the inviter's yearbook (messageType 16)
        val me = user
        records.message(toId, "0", "同学录邀请", "同学录邀请", Gson().toJson(mapOf(
            "messageType" to "16", "message" to "${me["nickName"]}邀请你写同学录", "fromUser" to userId.toString(),
            "fromUserName" to me["nickName"], "fromUserAvatar" to me["avatar"], "createTime" to now()
        )))
        Answer(null, "邀请已发送")
    }
}

private const val WAITING = "03"
private const val ACCEPTED = "02"
private const val REFUSED = "04"
private val NEW_REMARK_KEYS = setOf(
    "replyUserName", "replyUserImg", "remarksSts", "remarksContent", "remarkFaUser", "praiseNum", "remarkUserId", "remarksId", "setTime"
)
private val YEARBOOK_KEYS = listOf(
    "avatar", "userName", "zodiac", "birthday", "phone", "favoriteSong", "favoriteStar", "biggestDream", "favoriteSport",
    "favoriteColor", "favoriteAnimal", "favoriteFood", "message", "sex"
)

private fun yesNo(value: Boolean) = if (value) "Y" else "N"

/** "02" when the follow goes both ways. */
private fun mutual(back: Boolean) = if (back) "02" else "01"

private fun MutableList<Row>.nextId() = (maxOfOrNull { it.int("id") } ?: 0) + 1

private val Row.uid get() = (this["photoUid"] as String).toInt()

private fun Records.areFriends(userId: Int, otherId: Int) = friends.any { it.int("userId") == userId && it.int("friendId") == otherId }

private fun Records.isFollowing(userId: Int, otherId: Int) = follows.any { it.int("userId") == userId && it.int("friendId") == otherId }

/** The user's record as others see it (keys of UserBean). */
private fun Records.profile(id: Int): Row {
    val level = (grades(id)["userGrades"] as Row)["levelNum"]
    return LinkedHashMap(users[id]!!).apply {
        put("levelNum", level)
        put("userRade", level)
        put("photoCount", photos.count { it.uid == id })
    }
}

/** The other user of a relation, keyed as FriendsData. */
internal fun Records.friendRow(id: Any?, otherId: Int, identityType: Any?, setTime: Any?, greeting: Any? = ""): Row {
    val other = users[otherId]!!
    return linkedMapOf(
        "id" to id.toString(), "userId" to otherId.toString(), "friendId" to otherId.toString(), "avatar" to other["avatar"],
        "nickName" to other["nickName"], "userName" to other["userName"], "alphabet" to greeting, "identityType" to identityType,
        "setTime" to setTime, "status" to "0", "remark" to "", "createBy" to "", "createTime" to setTime, "updateBy" to "", "updateTime" to ""
    )
}

private fun Records.visitRow(visit: Row, otherId: Int): Row {
    val other = users[otherId]!!
    val owner = users[visit.int("userId")]!!
    return LinkedHashMap(visit).apply {
        put("friendUserId", otherId.toString())
        put("friendUserImg", other["avatar"])
        put("friendUserName", other["nickName"])
        put("userId", visit["userId"].toString())
        put("userImg", owner["avatar"])
        put("userName", owner["nickName"])
    }
}

/** Keeps one visit a pair, moved to the end at each look. */
private fun Records.visit(userId: Int, otherId: Int) {
    browses.removeAll { it.int("userId") == userId && it.int("friendUserId") == otherId }
    browses += linkedMapOf(
        "browseId" to (browses.maxOfOrNull { it.int("browseId") } ?: 0) + 1, "userId" to userId, "friendUserId" to otherId,
        "setTime" to now(), "createBy" to "", "createTime" to now(), "remark" to "", "updateBy" to "", "updateTime" to ""
    )
    recount(otherId)
}

/** Brings the counts shown on the Mine tab up to date. */
private fun Records.recount(vararg ids: Int) {
    for (id in ids) users[id]?.apply {
        put("friendCount", friends.count { it.int("userId") == id })
        put("attentionCount", follows.count { it.int("userId") == id })
        put("focusedCount", follows.count { it.int("friendId") == id })
        put("browsesCount", browses.count { it.int("friendUserId") == id })
    }
}

private fun Records.waitingApply(applicant: String, userId: Int) =
    friendApplies.find { it["userId"].toString() == applicant && it.int("friendId") == userId && it["identityType"] == WAITING }
        ?: refuse("申请不存在")

/** The friend-request entry (msgState 3) of the user's message list, newest on top. */
private fun Records.notifyApplication(userId: Int) {
    val list = conversations.getOrPut(userId) { mutableListOf() }
    val entry = list.find { it["msgState"] == "3" } ?: linkedMapOf<String, Any?>(
        "sysId" to (conversations.values.flatten().maxOfOrNull { it.int("sysId") } ?: 0) + 1, "msgState" to "3", "msgTitle" to "好友申请",
        "msgName" to "好友申请", "msgContent" to "", "msgImg" to "", "msgNum" to 0, "userId" to userId.toString(), "userName" to "",
        "avatar" to "", "sendUserId" to "", "sendUserImg" to "", "applyStatus" to 0, "chatId" to "", "createBy" to "",
        "createTime" to now(), "remark" to "", "updateBy" to "", "updateTime" to ""
    )
    list.remove(entry)
    list.add(0, entry.apply {
        put("msgNum", int("msgNum") + 1)
        put("msgRead", "0")
        put("setTime", now())
    })
}

private fun Records.canSee(photo: Row, viewer: Int) = photo.uid == viewer || when (photo["photoStandby"]) {
    "2" -> true
    "1" -> areFriends(photo.uid, viewer)
    else -> false
}

private fun Records.visiblePhoto(photoId: String, viewer: Int) =
    photos.find { it["photoId"] == photoId }?.takeIf { canSee(it, viewer) } ?: refuse("动态不存在")

/** A post as the viewer sees it (keys of FriendUpdateData): its author, counts, and state 1 when the viewer likes it. */
private fun Records.post(photo: Row, viewer: Int): Row {
    val owner = users[photo.uid]!!
    val likes = photoLikes[photo["photoId"]].orEmpty()
    return LinkedHashMap(photo).apply {
        put("avatar", owner["avatar"])
        put("nickName", owner["nickName"])
        put("userName", owner["userName"])
        put("praiseNum", likes.size)
        put("state", if (viewer in likes) 1 else 0)
        put("commentNum", photoRemarks.count { it["remarkFaUser"] == photo["photoId"] })
    }
}
