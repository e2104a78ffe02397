/*
 * Wraps the class notice, proclamation, comment and vote endpoints as suspend extensions on
 * CoroutineScope. Each function starts a Net request with Get or Post on a path from Api, hands
 * over the second argument unchanged, and suspends in await() until the answer arrives, so it must
 * be called from a coroutine. Reads put their inputs in query parameters with param(). Writes send
 * theirs as one JSON object with json(). No state is kept between calls.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.addClassAffiche(classId: String, content: String) =
    Post(Api.ADD_CLASS_AFFICHE, AddClassAfficheType()) { json("classId" to classId, "content" to content) }.await()

/** id, number and type are those of the chosen board time option. */
suspend fun CoroutineScope.addClassProclamations(content: String, classId: String, id: Int, number: String, type: Int) =
    Post(Api.ADD_CLASS_PROCLAMATIONS, AddClassProclamationsType()) {
        json("content" to content, "classId" to classId, "id" to id, "number" to number, "type" to type)
    }.await()

/**
 * proId is the same key that getCommentlist queries by.
 */
suspend fun CoroutineScope.addComment(proId: String, content: String) =
    Post(Api.ADD_COMMENT, AddCommentType()) { json("proId" to proId, "content" to content) }.await()

/**
 * Sends only the proclamation id. The counter change itself is not made in the app.
 */
suspend fun CoroutineScope.editDenyNum(proclamationId: String) =
    Post(Api.EDIT_DENY_NUM, EditDenyNumType()) { json("proclamationId" to proclamationId) }.await()

suspend fun CoroutineScope.editEndorseNum(proclamationId: String) =
    Post(Api.EDIT_ENDORSE_NUM, EditEndorseNumType()) { json("proclamationId" to proclamationId) }.await()

/** data is the notice of the class, null when it has none. */
suspend fun CoroutineScope.getAfficheList(classId: String) =
    Get(Api.GET_AFFICHE_LIST, AfficheListType()) { param("classId", classId) }.await()

suspend fun CoroutineScope.getCommentlist(proId: String) =
    Get(Api.GET_COMMENTLIST, CommentlistType()) { param("proId", proId) }.await()

/**
 * pageNum comes before the required classId. A caller that relies on the default page 1 must
 * therefore name classId, as in getlamationsList(classId = id).
 */
suspend fun CoroutineScope.getlamationsList(pageNum: Int = 1, classId: String) =
    Get(Api.GETLAMATIONS_LIST, GetProclamationsListType()) {
        param("pageNum", pageNum)
        param("classId", classId)
    }.await()

/** The board time options of the class. */
suspend fun CoroutineScope.messageList(classId: String) =
    Get(Api.MESSAGE_LIST, MessageListType()) { param("classId", classId) }.await()

/**
 * Unlike the other posts, this one takes a single id under the key proclamationId, not classId.
 */
suspend fun CoroutineScope.removeProclamationIds(proclamationId: String) =
    Post(Api.REMOVE_PROCLAMATION_IDS, RemoveProclamationIdsType()) { json("proclamationId" to proclamationId) }.await()
