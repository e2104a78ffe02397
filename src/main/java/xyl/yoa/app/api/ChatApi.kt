/*
 * Requests for chat history held on the server. They delete one message or a whole conversation,
 * read one-to-one and class records, search message text page by page, list liked pictures and
 * mark messages read. Each builds a GET or POST from the given ids and awaits the parsed reply.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean

/**
 * Deletes a single record by its message id, whereas deleteRecordsList clears by user id.
 */
suspend fun CoroutineScope.delRecordsByMessageId(messageId: String) =
    Post(Api.DEL_RECORDS_BY_MESSAGE_ID, DelRecordsByMessageIdType()) { json("messageId" to messageId) }.await()

suspend fun CoroutineScope.deleteRecordsList(userId: String) =
    Post(Api.DELETE_RECORDS_LIST, DeleteRecordsListType()) { json("userId" to userId) }.await()

suspend fun CoroutineScope.getChatRecordsClassList(classId: String) =
    Get(Api.GET_CHAT_RECORDS_CLASS_LIST, ChatRecordsClassListType()) { param("classId", classId) }.await()

suspend fun CoroutineScope.getChatRecordsList(userId: String) =
    Get(Api.GET_CHAT_RECORDS_LIST, ChatRecordsListType()) { param("userId", userId) }.await()

/**
 * The paging key here is pageNo, not the pageNum used elsewhere. userId, keyWord and pageNo are
 * all sent as query parameters.
 */
suspend fun CoroutineScope.getChatTextList(userId: String, keyWord: String, pageNo: Int) =
    Get(Api.GET_CHAT_TEXT_LIST, ChatTextListType()) {
        param("userId", userId)
        param("keyWord", keyWord)
        param("pageNo", pageNo)
    }.await()

/** Each element is one class chat message as JSON. */
suspend fun CoroutineScope.getClassMessageRecord(classId: String) =
    Get(Api.GET_CLASS_MESSAGE_RECORD, ClassMessageRecordType()) { param("classId", classId) }.await()

suspend fun CoroutineScope.getLikeChatPicRecordsList(userId: String) =
    Get<BaseBean<List<ChatPicRecordList>>>(Api.GET_LIKE_CHAT_PIC_RECORDS_LIST) { param("userId", userId) }.await()

/**
 * Sends both the partner's id and the signed-in user's id. setReadNew sends only userId.
 */
suspend fun CoroutineScope.readRecords(userId: String, myUserId: String) =
    Post(Api.READ_RECORDS, ReadRecordsType()) { json("userId" to userId, "myUserId" to myUserId) }.await()

/**
 * Posts just the user id, with the same JSON body shape as deleteRecordsList.
 */
suspend fun CoroutineScope.setReadNew(userId: String) = Post(Api.SET_READ_NEW, SetReadNewTypeToken()) { json("userId" to userId) }.await()
