/*
 * Requests for class memories: posting one, commenting or replying, liking, paged lists of
 * memories and of their comments, and removing a picture.
 */
package xyl.yoa.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.api.BaseBean

/** memoryImg: the uploaded image addresses, comma-joined. */
suspend fun CoroutineScope.addMemory(classId: String, memoryImg: String, memoryContent: String) =
    Post(Api.ADD_MEMORY, AddMemoryType()) {
        // The class id goes out under the key sortNo, not classId, so the server reads it from
        // that key.
        json("sortNo" to classId, "memoryImg" to memoryImg, "memoryContent" to memoryContent)
    }.await()

/** A comment on the memory, or with remarksId a reply to that comment. */
suspend fun CoroutineScope.addPhotoRemarksMemorys(memoryId: String = "", content: String, remarksId: String = "") =
    Post(Api.ADD_PHOTO_REMARKS_MEMORYS, AddPhotoRemarksMemorysType()) {
        // memoryId and remarksId default to empty strings and are still sent. A reply therefore
        // carries an empty memoryId unless the caller passes one.
        json("memoryId" to memoryId, "content" to content, "remarksId" to remarksId)
    }.await()

/**
 * type is sent as a JSON number, unlike removePic, whose type is a string.
 */
suspend fun CoroutineScope.editLike(memoryId: String, type: Int) =
    Post(Api.EDIT_LIKE, EditLikeType()) { json("memoryId" to memoryId, "type" to type) }.await()

/**
 * classId and pageNum are both query parameters, and only page number paging is requested.
 */
suspend fun CoroutineScope.getMemorylist(classId: String, pageNum: Int) =
    Get<BaseBean<List<ClassPicData>>>(Api.GET_MEMORYLIST) {
        param("classId", classId)
        param("pageNum", pageNum)
    }.await()

/**
 * The page number comes first here, the reverse of the parameter order in getMemorylist.
 */
suspend fun CoroutineScope.getRemarksIdMemorys(pageNum: Int, memoryId: String) =
    Get<BaseBean<List<FriendCommentData>>>(Api.GET_REMARKS_ID_MEMORYS) {
        param("pageNum", pageNum)
        param("memoryId", memoryId)
    }.await()

suspend fun CoroutineScope.removePic(memoryId: String, type: String) =
    Post(Api.REMOVE_PIC, RemovePicType()) { json("memoryId" to memoryId, "type" to type) }.await()
